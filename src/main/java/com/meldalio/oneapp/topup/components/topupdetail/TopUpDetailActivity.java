package com.meldalio.oneapp.topup.components.topupdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meldalio.oneapp.payment.components.basepayment.BasePaymentActivity;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;
import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.FrequentRecipientsCardView;

import java.util.ArrayList;
import java.util.List;

import app.ui.AmountFormatter2;
import app.ui.ComponentProvider;
import app.ui.EventTracker;
import app.ui.Injected;
import app.ui.PaymentInjector;
import app.ui.PaymentNavigator;
import app.ui.PhoneNumberHelper;
import app.ui.ProfileRepository;
import app.ui.R;
import app.ui.TopUpApi;
import app.ui.TopUpDetailContract;
import app.ui.TopUpOffer;
import app.ui.TopupPreferences;

/**
 * Tops up a prepaid number: the number (given or typed), the amounts it can be topped up by, the
 * customer's stored card and the top-up button; above them the customer's frequent recipients,
 * each opening the top-up of its number. Opened for a service, it tops up the service's number.
 */
public class TopUpDetailActivity extends BasePaymentActivity<TopUpDetailContract.TopUpDetailPresenter> implements TopUpDetailContract.TopUpDetailView {
    static final String EXTRA_PRODUCT_ID = "Param.ProductId";
    static final String EXTRA_PHONE_NUMBER = "Param.PhoneNumber";

    @Injected
    public TopUpApi mTopUpApi;
    @Injected
    public PaymentNavigator mPaymentNavigator;
    @Injected
    public EventTracker mEventTracker;
    @Injected
    public TopupPreferences mTopupPreferences;
    @Injected
    public ProfileRepository mProfileRepository;
    @Injected
    public PhoneNumberHelper mPhoneNumberHelper;

    protected EditText mPhoneNumber;
    protected FrequentRecipientsCardView mRecipients;
    protected RadioGroup mOffers;
    protected View mPayButton;
    protected TextView mMessage;
    protected final List<TopUpOffer> mOfferList = new ArrayList<>();

    /**
     * The top-up of the number (a service's number, or a recipient's); the product is the
     * service's, where there is one.
     */
    public static Intent createIntent(Context context, String productId, String phoneNumber) {
        return new Intent(context, TopUpDetailActivity.class)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
    }

    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        mPaymentBuilder.attach(this, mTopUpApi);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_top_up_detail);
        setTitle(mLanguageService.getTranslationString(R.string.top_up_title));
        mPhoneNumber = findViewById(R.id.phone_number);
        // the customer's frequent recipients: picking one opens the top-up of that number
        mRecipients = new FrequentRecipientsCardView(this);
        ((LinearLayout) findViewById(R.id.item_container)).addView(mRecipients);
        mPaymentBuilder.attach(mRecipients, mTopUpApi, mPaymentNavigator, mEventTracker, mTopupPreferences, mProfileRepository,
                mLanguageService, mPhoneNumberHelper).bindToLifecycle(getLifecycleObservable());
        mRecipients.load();
        mOffers = findViewById(R.id.offer_container);
        mPayButton = findViewById(R.id.continue_button);
        mMessage = findViewById(R.id.message);
        ((TextView) findViewById(R.id.base_card_title)).setText(mLanguageService.getTranslationString(R.string.payment_method_tokenized_card));
        ((TextView) mPayButton).setText(mLanguageService.getTranslationString(R.string.pay_button));
        addPaymentCard(findViewById(R.id.bill_card_container), "topup", mPayButton);
        mPayButton.setOnClickListener(v -> topUp());
        mPhoneNumber.setText(getIntent().getStringExtra(EXTRA_PHONE_NUMBER));
        // a number typed in is looked up once it is done
        mPhoneNumber.setOnEditorActionListener((v, actionId, event) -> {
            loadOffers();
            return false;
        });
        loadOffers();
    }

    protected void loadOffers() {
        mOfferList.clear();
        mOffers.removeAllViews();
        if (mPhoneNumber.getText().length() > 0) {
            mPresenter.loadOffers(mPhoneNumber.getText().toString());
        }
    }

    /**
     * One choice per amount, the first one chosen.
     */
    @Override
    public void showOffers(List<TopUpOffer> offers) {
        mOfferList.clear();
        mOfferList.addAll(offers);
        mOffers.removeAllViews();
        for (int i = 0; i < offers.size(); i++) {
            RadioButton choice = new RadioButton(this);
            choice.setId(View.generateViewId());
            choice.setText(AmountFormatter2.format(offers.get(i).getPrice()));
            mOffers.addView(choice);
            if (i == 0) {
                mOffers.check(choice.getId());
            }
        }
    }

    /**
     * The chosen amount, or null while none is.
     */
    protected TopUpOffer getSelectedOffer() {
        int index = mOffers.indexOfChild(mOffers.findViewById(mOffers.getCheckedRadioButtonId()));
        return index < 0 || index >= mOfferList.size() ? null : mOfferList.get(index);
    }

    /**
     * Tops the number up by the chosen amount with the chosen method; nothing happens while no
     * method is ready or no amount is chosen.
     */
    protected void topUp() {
        PaymentMethodRequestWrapper paymentData = getPaymentData();
        TopUpOffer offer = getSelectedOffer();
        if (paymentData == null || offer == null) {
            return;
        }
        mPresenter.topUp(mPhoneNumber.getText().toString(), offer, paymentData);
    }

    @Override
    public void showPaymentProgress(boolean inProgress) {
        mPayButton.setEnabled(!inProgress);
        mPaymentCard.setProgressBarVisibility(inProgress);
    }

    /**
     * The top-up went through: the message is shown; another one may follow.
     */
    @Override
    public void showTopUpSuccess(String transactionId, String message) {
        mMessage.setVisibility(View.VISIBLE);
        mMessage.setText(message != null ? message : mLanguageService.getTranslationString(R.string.top_up_description));
    }

    /**
     * The top-up was refused: the reason is shown and the customer may try again.
     */
    @Override
    public void showTopUpError(String message) {
        mMessage.setVisibility(View.VISIBLE);
        mMessage.setText(message != null ? message : mLanguageService.getTranslationString(R.string.errorGeneric));
    }
}
