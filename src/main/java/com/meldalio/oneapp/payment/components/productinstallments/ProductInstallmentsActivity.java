/*
 * Pays the remaining instalments of one device. initPresenter reads the device from the intent,
 * wraps it as the single DEVICEEMI bill item and attaches the presenter. setView relies on those
 * and asks mPaymentBuilder to calculate the amount on the io scheduler. showTotal then fills the
 * item row and the total and restores the pay button; until then mTotal has no value and
 * setSubmitEnabled keeps paying off. The other methods serve the presenter: getters expose the
 * items, total and device, and the card methods manage the views in mCardContainer.
 */
package com.meldalio.oneapp.payment.components.productinstallments;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.transition.Transition;

import com.meldalio.oneapp.billing.data.entity.bill.Bill;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.payment.components.basepayment.BasePaymentActivity;
import com.meldalio.oneapp.payment.components.paybill.orderitem.BillItemView;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.AmountFormatter2;
import app.ui.Bill2;
import app.ui.BillItem;
import app.ui.BillType;
import app.ui.BillingAddressForm;
import app.ui.ComponentProvider;
import app.ui.CrashLogger;
import app.ui.Environment;
import app.ui.EventTracker;
import app.ui.Injected;
import app.ui.LoyaltyDataService;
import app.ui.PaymentContract;
import app.ui.PaymentInjector;
import app.ui.PaymentPresenterContract;
import app.ui.ProductInstallmentsContracts;
import app.ui.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The payment of what remains of a device bought in instalments (opened from the device's
 * details): the device's remaining instalments, for the amount the backend calculates, paid with
 * the customer's stored card on DeviceEmiPayPresenter; the result opens on the payment success or
 * payment error screen.
 */
public class ProductInstallmentsActivity extends BasePaymentActivity<PaymentContract.PaymentView>
        implements ProductInstallmentsContracts.ProductInstallmentsSubView {

    /**
     * Key for the device. initPresenter casts it back to IService, so the Serializable given to
     * createIntent has to be one.
     */
    static final String EXTRA_DEVICE = "ProductInstallments.Device";

    @Injected
    public EventTracker mEventTracker;
    @Injected
    public Environment mEnvironment;
    @Injected
    public LoyaltyDataService mLoyaltyDataService;
    @Injected
    public CrashLogger mCrashLogger;

    protected LinearLayout mItemContainer;
    protected TextView mTotalAmountTv;
    protected LinearLayout mCardContainer;
    protected TextView mPayButton;
    protected TextView mMessage;

    protected IService mDevice;
    /**
     * One item, built in initPresenter from the device. A singletonList cannot have items added or
     * removed.
     */
    protected List<BillItem> mItems;
    /** What the instalments come to; without a value until the backend has calculated it. */
    protected Money mTotal = new Money(null, null);
    /**
     * The last value from the presenter, kept so that showTotal can apply it once the amount
     * arrives.
     */
    protected boolean mSubmitEnabled;
    protected boolean mRecurring;
    /**
     * Holds the amount request so that onDestroy can drop it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static Intent createIntent(Context context, Serializable device) {
        return new Intent(context, ProductInstallmentsActivity.class).putExtra(EXTRA_DEVICE, device);
    }

    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        mDevice = (IService) getIntent().getSerializableExtra(EXTRA_DEVICE);
        // A missing extra leaves mDevice null, and this line then throws NullPointerException.
        mItems = Collections.singletonList(new BillItem(new Bill(mDevice.getId(), mDevice.getLabel(), BillType.DEVICEEMI)));
        // until the backend has calculated it, what remains has no value
        mItems.get(0).setCalculatedAmount(mTotal);
        // Runs after inject because its arguments are injected fields. setView later reads mItems
        // and mPaymentBuilder, so this method has to run first.
        mPaymentBuilder.attach(this, mEventTracker, mEnvironment, mLoyaltyDataService, mCrashLogger);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_pay_bill);
        mItemContainer = findViewById(R.id.item_container);
        mTotalAmountTv = findViewById(R.id.total_amount);
        mCardContainer = findViewById(R.id.bill_card_container);
        mPayButton = findViewById(R.id.continue_button);
        mMessage = findViewById(R.id.message);
        ((TextView) findViewById(R.id.base_card_title)).setText(mLanguageService.getTranslationString(R.string.payment_method_tokenized_card));
        mPayButton.setText(mLanguageService.getTranslationString(R.string.pay_button));
        // The presenter is cast on every tap, so it has to implement PaymentPresenterContract.
        mPayButton.setOnClickListener(v -> ((PaymentPresenterContract) mPresenter).onPayClicked());
        // the remaining instalments come to what the backend calculates
        disposables.add(mPaymentBuilder.calculateAmount(new ArrayList<>(mItems))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTotal, error -> showMessage(error.getMessage())));
    }

    /**
     * The success path of the amount request, run on the main thread. Each item takes the total
     * and the rows are rebuilt, so a second result replaces the first.
     */
    protected void showTotal(Money total) {
        mTotal = total;
        mItemContainer.removeAllViews();
        for (BillItem item : mItems) {
            item.setCalculatedAmount(total);
            BillItemView row = new BillItemView(this);
            row.setUpView(item, false);
            mItemContainer.addView(row);
        }
        mTotalAmountTv.setText(AmountFormatter2.format(total));
        // Uses mSubmitEnabled alone, since the total is now set. An enable from the presenter that
        // came before the amount takes effect here.
        mPayButton.setEnabled(mSubmitEnabled);
    }

    protected void showMessage(String message) {
        mMessage.setVisibility(View.VISIBLE);
        // A failed request with a null message shows the generic error text.
        mMessage.setText(message != null ? message : mLanguageService.getTranslationString(R.string.errorGeneric));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first; then the presenter gets every result, whatever the request code.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending request, so showTotal and showMessage cannot run after the
        // screen is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    // --- ProductInstallmentsSubView ---------------------------------------------------------

    @Override
    public List<BillItem> getItems() {
        return mItems;
    }

    @Override
    public Money getTotal() {
        return mTotal;
    }

    @Override
    public boolean isRecurring() {
        return mRecurring;
    }

    @Override
    public String getAnalyticsId() {
        return mDevice.getId();
    }

    // --- PaymentActivityView ----------------------------------------------------------------

    @Override
    public void showSummary() {
        mTotalAmountTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInProgress() {
        mPayButton.setEnabled(false);
        mMessage.setVisibility(View.VISIBLE);
        mMessage.setText(mLanguageService.getTranslationString(R.string.payment_in_progress));
    }

    /** The payment failed: the payment error screen takes this one's place. */
    @Override
    public void showErrorScreen() {
        // The device label goes in as the error screen's payment id. finish removes this screen,
        // so back does not return to it.
        startActivity(mPaymentBuilder.provideErrorIntent(this, getPaymentId()));
        finish();
    }

    @Override
    public void showEmailScreen() {
        findViewById(R.id.pay_by_link_container).setVisibility(View.VISIBLE);
    }

    @Override
    public int getMinAmount() {
        return 0;
    }

    @Override
    public int getMaxAmount() {
        // Whole units rounded up: a value of 12.3 gives 13, and no value yet gives 0.
        return mTotal.getValue() != null ? (int) Math.ceil(mTotal.getValue()) : 0;
    }

    @Override
    public int getStepIndex() {
        return 0;
    }

    /** The pay button follows the presenter once the amount is known. */
    @Override
    public void setSubmitEnabled(boolean isSubmitEnabled) {
        mSubmitEnabled = isSubmitEnabled;
        // Needs both the presenter's flag and a calculated total. Until the amount arrives, the
        // button stays off whatever the flag says.
        mPayButton.setEnabled(isSubmitEnabled && mTotal.getValue() != null);
    }

    @Override
    public Money getSelectedAmount() {
        return mTotal;
    }

    @Override
    public void setSelectedAmount(Money amount) {
        // Replaces mTotal, so getTotal, getMaxAmount and getCurrency follow the new amount. The
        // item rows keep the amount that showTotal gave them.
        mTotal = amount;
    }

    @Override
    public List<Bill2> getPaymentItems() {
        // A new list on each call, so callers can change it without touching mItems; the items
        // themselves are shared.
        return new ArrayList<>(mItems);
    }

    @Override
    public void showStep(int index) {
    }

    /** The payment is for the device: the result screens name it as the customer knows it. */
    @Override
    public String getPaymentId() {
        // The device's label, which showErrorScreen also passes on.
        return mDevice.getLabel();
    }

    @Override
    public void showScanCodeScreen() {
    }

    @Override
    public void showCreditCardScreen() {
        mCardContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public BillingAddressForm getProviderInfo(String type) {
        return null;
    }

    @Override
    public int getPaymentItemCount() {
        // One, while mItems is the list built in initPresenter.
        return mItems.size();
    }

    @Override
    public void showLoading() {
        mPayButton.setEnabled(false);
    }

    @Override
    public String getReturnUrl() {
        return null;
    }

    @Override
    public String getCurrency() {
        // The unit of mTotal at the time of the call.
        return mTotal.getUnit();
    }

    @Override
    public boolean getIsRecurring() {
        return mRecurring;
    }

    @Override
    public void setIsRecurring(boolean recurring) {
        mRecurring = recurring;
    }

    @Override
    public boolean getIsVatInvoice() {
        return false;
    }

    @Override
    public String getLoyaltyMemberId() {
        return null;
    }

    @Override
    public boolean isPostpaid() {
        // Fixed for this flow, like the VAT-invoice and loyalty-member answers above.
        return true;
    }

    // --- CardsView: the payment cards stand in the card container ----------------------------

    @Override
    public Sequence<View> getCards() {
        // Copies the container's children at call time, so the sequence does not see cards added
        // or removed later.
        List<View> cards = new ArrayList<>();
        for (int i = 0; i < mCardContainer.getChildCount(); i++) {
            cards.add(mCardContainer.getChildAt(i));
        }
        return SequencesKt.asSequence(cards.iterator());
    }

    @Override
    public void showHost() {
        mCardContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCards() {
        mCardContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCards() {
        mCardContainer.setVisibility(View.GONE);
    }

    @Override
    public void addCard(View card) {
        // Null cards are skipped, which also covers null entries passed to transitionCards.
        if (card != null) {
            mCardContainer.addView(card);
        }
    }

    @Override
    public void removeCard(View card) {
        mCardContainer.removeView(card);
    }

    @Override
    public void setCardExpanded(View card, boolean expanded) {
        // Expanding shows the card and collapsing hides it.
        setCardVisible(expanded, card);
    }

    @Override
    public void collapseCards() {
    }

    @Override
    public void scrollToCard(int position) {
    }

    @Override
    public void setCardsEnabled(boolean enabled) {
        // Enables or disables each view in the card container.
        for (int i = 0; i < mCardContainer.getChildCount(); i++) {
            mCardContainer.getChildAt(i).setEnabled(enabled);
        }
    }

    @Override
    public void setCardVisible(boolean visible, View card) {
        if (card != null) {
            card.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void transitionCards(ArrayList<View> cards, Transition.TransitionListener listener, boolean animate) {
        // Cards go in straight away through addCard, in list order, with no animation here.
        for (View card : cards) {
            addCard(card);
        }
    }

    @Override
    public void animateCard(View card, boolean show) {
        setCardVisible(show, card);
    }

    @Override
    public void resetCards() {
        mCardContainer.removeAllViews();
    }

    @Override
    public void runAfterDelay(int delay, Runnable runnable) {
        // Posted on the card container, so the runnable runs on the main thread after delay
        // milliseconds.
        mCardContainer.postDelayed(runnable, delay);
    }
}
