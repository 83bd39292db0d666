/*
 * Shows a completed payment, taking its details from the extras that createIntent puts on the
 * launching Intent. initPresenter injects the fields, then hands this view and the injected banner
 * manager and phone-number helper to the attacher. setView and onBackPressed pass taps on to
 * mPresenter. The getters give the payment back from the intent, several of them under event-style
 * names, and the setters write results through show, so null or empty text hides its view.
 */
package com.meldalio.oneapp.payment.components.paymentsuccess;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.bannerinterface.IBannerDataManager;
import com.meldalio.oneapp.core.base.BaseActivity;
import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.coreinterface.data.enums.RecurringPeriod;
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPoint;
import com.meldalio.oneapp.loyaltyinterface.data.LoyaltyPointsWrapper;

import java.util.List;

import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.LoyaltyPaymentContract;
import app.ui.LoyaltyPointView;
import app.ui.PaymentAttacher;
import app.ui.PaymentInjector;
import app.ui.PhoneNumberHelper;
import app.ui.R;

/**
 * The payment went through: what was paid, for which number, with which method, and the loyalty
 * points it earned. Its presenter is picked by the payment's purpose (PaymentAttacher); continue
 * ends the payment (or, for a points payment, opens the points).
 */
public class PaymentSuccessActivity extends BaseActivity<LoyaltyPaymentContract.LoyaltyPresenter> implements LoyaltyPaymentContract.LoyaltyView {
    /**
     * Keys for the extras. Each getter reads its extra from getIntent() every time it is called,
     * so nothing is cached.
     */
    static final String EXTRA_METHOD = "PaymentSuccess.method";
    static final String EXTRA_AMOUNT = "PaymentSuccess.amount";
    static final String EXTRA_MSISDN = "PaymentSuccess.msisdn";
    static final String EXTRA_STATUS = "PaymentSuccess.status";
    static final String EXTRA_CURRENCY = "PaymentSuccess.currency";
    static final String EXTRA_REFERENCE = "PaymentSuccess.reference";
    static final String EXTRA_PURPOSE = "PaymentSuccess.purpose";
    static final String EXTRA_LOYALTY_POINTS = "PaymentSuccess.loyaltyPoints";
    static final String EXTRA_SUBJECT = "PaymentSuccess.subject";

    @Injected
    public PaymentAttacher mPaymentBuilder;
    @Injected
    public IBannerDataManager mBannerDataManager;
    @Injected
    public PhoneNumberHelper mPhoneNumberHelper;

    /**
     * The screen of a payment made with the method for the number (the amount in the currency):
     * status is the number of items paid, reference the backend's transaction, purpose the kind of
     * payment (bill, top-up, ...).
     */
    public static Intent createIntent(Context context, PaymentMethodType method, String amount, String msisdn, int status,
                                      String currency, String reference, String purpose, LoyaltyPointsWrapper loyaltyPoints) {
        // method and loyaltyPoints go in as Serializable extras and are read back by casting
        // getSerializableExtra. The int status is stored the same way the other values are.
        return new Intent(context, PaymentSuccessActivity.class)
                .putExtra(EXTRA_METHOD, method)
                .putExtra(EXTRA_AMOUNT, amount)
                .putExtra(EXTRA_MSISDN, msisdn)
                .putExtra(EXTRA_STATUS, status)
                .putExtra(EXTRA_CURRENCY, currency)
                .putExtra(EXTRA_REFERENCE, reference)
                .putExtra(EXTRA_PURPOSE, purpose)
                .putExtra(EXTRA_LOYALTY_POINTS, loyaltyPoints);
    }

    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        // Runs after inject, since its arguments are the injected fields.
        mPaymentBuilder.attach(this, mBannerDataManager, mPhoneNumberHelper);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_payment_success);
        TextView done = findViewById(R.id.continue_button);
        done.setText(mLanguageService.getTranslationString(R.string.payment_success_done));
        // The buttons only pass the tap on, so mPresenter must be set before any tap.
        done.setOnClickListener(v -> mPresenter.onContinueClicked());
        findViewById(R.id.link).setOnClickListener(v -> mPresenter.onOpenUrlClicked());
    }

    /** The kind of payment the screen tells of. */
    public String getPurpose() {
        return getIntent().getStringExtra(EXTRA_PURPOSE);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default close does not happen here.
        mPresenter.onBackClicked();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /** The payment's name: the kind of payment, as the customer reads it. */
    @Override
    public String onBackClicked() {
        // Returns the translated payment subject instead of handling a click.
        return getPaymentSubject();
    }

    @Override
    public String getReferenceNumber() {
        return getIntent().getStringExtra(EXTRA_REFERENCE);
    }

    @Override
    public String getCtaUrl() {
        return null;
    }

    @Override
    public PaymentMethodType onCloseClicked() {
        // The payment method passed to createIntent, or null when the intent carries none.
        return (PaymentMethodType) getIntent().getSerializableExtra(EXTRA_METHOD);
    }

    @Override
    public String getNotes() {
        return null;
    }

    @Override
    public String onUrlClicked() {
        // Returns the msisdn extra as it was passed.
        return getIntent().getStringExtra(EXTRA_MSISDN);
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public String getVoucherCode() {
        return null;
    }

    @Override
    public String onPayButtonClicked() {
        // Returns the amount extra as passed, with no formatting.
        return getIntent().getStringExtra(EXTRA_AMOUNT);
    }

    @Override
    public LoyaltyPointsWrapper getLoyaltyPointsWrapper() {
        return (LoyaltyPointsWrapper) getIntent().getSerializableExtra(EXTRA_LOYALTY_POINTS);
    }

    @Override
    public String getAmountSuffix() {
        return getIntent().getStringExtra(EXTRA_CURRENCY);
    }

    @Override
    public boolean isFullyPaid() {
        // Fixed at true; a partial payment shows through setResultStatus instead.
        return true;
    }

    @Override
    public String getSecondaryAmountValue() {
        return null;
    }

    @Override
    public String getSecondaryCurrency() {
        return null;
    }

    @Override
    public RecurringPeriod getRecurringPeriod() {
        return null;
    }

    @Override
    public boolean isRecurring() {
        return false;
    }

    @Override
    public String getPaymentSubject() {
        String purpose = getPurpose();
        // A null purpose gives null without calling the attacher. Otherwise the attacher maps the
        // purpose to a string id, and that id's translation is turned into a String.
        return purpose == null ? null : mLanguageService.getTranslationString(mPaymentBuilder.getPaymentSubject(purpose)).toString();
    }

    @Override
    public void setHint(CharSequence hint) {
        show(R.id.hint, hint);
    }

    @Override
    public void showSubscriptionInfo() {
        findViewById(R.id.link).setVisibility(View.VISIBLE);
    }

    @Override
    public void setSummary(CharSequence label, String price, String note) {
        // price plays no part. Only the label and the note are shown, and each is hidden when null
        // or empty.
        show(R.id.title, label);
        show(R.id.subtitle, note);
    }

    @Override
    public void setAmountText(CharSequence errorText) {
        // Shares R.id.error_message with setErrorText, so whichever is called later wins.
        show(R.id.error_message, errorText);
    }

    @Override
    public void setCtaUrl(String url) {
        // A null reference hides the row; otherwise it is put into the formatted reference text.
        show(R.id.reference, url == null ? null : mLanguageService.getFormattedTranslation(R.string.payment_success_reference, url));
    }

    @Override
    public void showPlaceholder() {
        findViewById(R.id.image).setVisibility(View.VISIBLE);
    }

    @Override
    public void setErrorText(CharSequence errorText) {
        show(R.id.error_message, errorText);
    }

    @Override
    public void setTotal(CharSequence result) {
        // The text goes into the payment method view.
        show(R.id.payment_method, result);
    }

    @Override
    public void setCurrencyText(CharSequence currency) {
        show(R.id.description, currency);
    }

    /** One row per points entry; its button opens what the entry points at. */
    @Override
    public void showLoyaltyPoints(List<LoyaltyPoint> items) {
        LinearLayout container = findViewById(R.id.loyalty_points_container);
        // Cleared first, so a repeated call replaces the rows. An empty list still makes the
        // container visible.
        container.removeAllViews();
        for (LoyaltyPoint item : items) {
            LoyaltyPointView view = new LoyaltyPointView(this, mLanguageService);
            view.setData(item);
            // Each loop pass captures its own item, so every row reports its own entry.
            view.setPrimaryCtaClickListener(v -> mPresenter.onPointClicked(item));
            // The see-benefits link goes to the presenter's close handler.
            view.setSeeBenefitsClickListener(v -> mPresenter.onCloseClicked());
            container.addView(view);
        }
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDescription(CharSequence items) {
        show(R.id.recurring_info, items);
    }

    /**
     * PARTIAL gets the partial-payment text. Any other status, null included, gets the normal
     * success title.
     */
    @Override
    public void setResultStatus(LoyaltyPaymentContract.ResultStatus status) {
        ((TextView) findViewById(R.id.status)).setText(mLanguageService.getTranslationString(status == LoyaltyPaymentContract.ResultStatus.PARTIAL
                ? R.string.payment_success_partial : R.string.payment_success_title));
    }

    @Override
    public void setPaymentName(String paymentName) {
        show(R.id.name, paymentName);
    }

    private void show(int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        // Visibility follows the text: null or zero-length text hides the view, so callers clear a
        // field by passing null.
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
