package com.meldalio.oneapp.topup.components.topupdetail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldalio.oneapp.payment.components.basepayment.BasePaymentActivity;
import com.meldalio.oneapp.payment.components.selectamount.SelectAmountView;
import com.meldalio.oneapp.payment.components.topupsummarycard.TopupSummaryCard;
import com.meldalio.oneapp.payment.data.entity.JuvoPaymentMethod;
import com.meldalio.oneapp.payment.data.entity.PaymentMethodRequestWrapper;

import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.PaymentInjector;
import app.ui.PaymentNavigator;
import app.ui.PaymentProgressDialog;
import app.ui.PhoneNumberHelper;
import app.ui.R;
import app.ui.TopUpApi;
import app.ui.TopUpDetailContract;
import app.ui.TopUpPaymentMethod;

/**
 * Tops up a prepaid number: the number, its amounts (the amount picker), the customer's stored
 * card and the top-up button, which is enabled once an amount is chosen and the card is ready, or
 * once a loan is chosen where the service may borrow airtime (the loan pays the top-up then). A
 * top-up that went through shows its summary card; a refused one its reason.
 */
public class TopUpDetailActivity extends BasePaymentActivity<TopUpDetailContract.TopUpDetailPresenter> implements TopUpDetailContract.TopUpDetailView {
    static final String EXTRA_PRODUCT_ID = "Param.ProductId";
    static final String EXTRA_PHONE_NUMBER = "Param.PhoneNumber";
    static final String EXTRA_AMOUNT = "Param.Amount";

    @Injected
    public TopUpApi mTopUpApi;
    @Injected
    public PaymentNavigator mPaymentNavigator;
    @Injected
    public PhoneNumberHelper mPhoneNumberHelper;

    protected ViewGroup mAmountContainer;
    protected SelectAmountView mAmounts;
    protected View mPayButton;
    protected TextView mMessage;
    protected ViewGroup mSummaryContainer;
    protected boolean mAmountChosen;
    protected boolean mCardReady;
    protected boolean mLoanChosen;
    protected JuvoPaymentMethod mPaidLoan;
    protected TopUpPaymentMethod mPaidAmount;
    protected PaymentProgressDialog mProgressDialog;

    /**
     * The top-up of the number (a service's number, or a recipient's); the product is the
     * service's, where there is one.
     */
    public static Intent createIntent(Context context, String productId, String phoneNumber) {
        return new Intent(context, TopUpDetailActivity.class)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
    }

    /**
     * A top-up repeated: the number, with the amount of the one repeated chosen.
     */
    public static Intent createRepeatIntent(Context context, String phoneNumber, String amount) {
        return createIntent(context, null, phoneNumber).putExtra(EXTRA_AMOUNT, amount);
    }

    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        mPaymentBuilder.attach(this);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_top_up_detail);
        setTitle(mLanguageService.getTranslationString(R.string.top_up_title));
        ((TextView) findViewById(R.id.phone_number)).setText(mPhoneNumberHelper.formatInternational(getPhoneNumber(), null, null));
        mAmountContainer = findViewById(R.id.amount_container);
        mPayButton = findViewById(R.id.continue_button);
        mMessage = findViewById(R.id.message);
        mSummaryContainer = findViewById(R.id.topup_summary_container);
        ((TextView) findViewById(R.id.base_card_title)).setText(mLanguageService.getTranslationString(R.string.payment_method_tokenized_card));
        ((TextView) mPayButton).setText(mLanguageService.getTranslationString(R.string.pay_button));
        addPaymentCard(findViewById(R.id.bill_card_container), "topup", ready -> {
            mCardReady = ready;
            updatePayButton();
        });
        mPayButton.setOnClickListener(v -> topUp());
        reloadAmounts();
    }

    protected String getPhoneNumber() {
        return getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
    }

    /** The amount picker of the number, made anew. */
    @Override
    public void reloadAmounts() {
        mAmountContainer.removeAllViews();
        mAmountChosen = false;
        mLoanChosen = false;
        mAmounts = new SelectAmountView(this, getIntent().getStringExtra(EXTRA_PRODUCT_ID), getPhoneNumber(), getIntent().getStringExtra(EXTRA_AMOUNT));
        mAmounts.setContinueEnabledListener(chosen -> {
            mAmountChosen = chosen;
            updatePayButton();
        });
        mAmounts.setLoanChosenListener(chosen -> {
            mLoanChosen = chosen;
            updatePayButton();
        });
        mAmountContainer.addView(mAmounts);
        mPaymentBuilder.attach(mAmounts, mTopUpApi, mPaymentNavigator).bindToLifecycle(getLifecycleObservable());
        updatePayButton();
    }

    protected void updatePayButton() {
        mPayButton.setEnabled(mAmountChosen && mCardReady || mLoanChosen);
    }

    /**
     * Tops the number up by the chosen amount with the chosen method; nothing happens while no
     * method is ready or no amount is chosen.
     */
    protected void topUp() {
        JuvoPaymentMethod loan = mAmounts.getSelectedLoan();
        if (loan != null) {
            mPaidLoan = loan;
            mPaidAmount = null;
            mPresenter.topUpByLoan(getIntent().getStringExtra(EXTRA_PRODUCT_ID), loan);
            return;
        }
        PaymentMethodRequestWrapper paymentData = getPaymentData();
        TopUpPaymentMethod amount = mAmounts.getSelectedAmount();
        if (paymentData == null || amount == null) {
            return;
        }
        mPaidAmount = amount;
        mPaidLoan = null;
        mPresenter.topUp(getPhoneNumber(), amount, paymentData);
    }

    /**
     * The progress dialog shows while the top-up runs; once it is dismissed the presenter shows
     * the answer.
     */
    @Override
    public void showPaymentProgress(boolean inProgress) {
        mPayButton.setEnabled(!inProgress && (mAmountChosen && mCardReady || mLoanChosen));
        if (inProgress) {
            mProgressDialog = new PaymentProgressDialog(this, mLanguageService.getTranslationString(R.string.payment_in_progress),
                    mPresenter.getProgressDismissListener());
            mProgressDialog.show();
        } else if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * The top-up went through: its summary (paid, received, the backend's message) is shown;
     * another one may follow.
     */
    @Override
    public void showTopUpSuccess(String transactionId, String message) {
        mMessage.setVisibility(View.GONE);
        mSummaryContainer.removeAllViews();
        TopupSummaryCard summary = new TopupSummaryCard(this);
        if (mPaidLoan != null) {
            // a loan tops up by what it lends
            summary.setTotalAmountPaid(mPaidLoan.getLoan());
            summary.setTotalAmountReceived(mPaidLoan.getName());
        } else {
            summary.setTotalAmountPaid(mPaidAmount.getPrice());
            summary.setTotalAmountReceived(mPaidAmount.getPriceReceivedLabel());
        }
        summary.setSmsMessage(message != null ? message : mLanguageService.getTranslationString(R.string.top_up_description));
        summary.setBillingEmail(null);
        summary.setRecurringPeriod(null);
        mSummaryContainer.addView(summary);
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
