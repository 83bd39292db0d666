package com.meldalio.oneapp.payment.components.paymentfeedbackerror;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;

import app.ui.ComponentProvider;
import app.ui.PasscodeScreenView;
import app.ui.PaymentInjector;
import app.ui.PaymentScreenPresenter;
import app.ui.R;

/**
 * Tells the customer a payment did not go through: a declined payment (with its payment id), a
 * card that could not be checked, a billing address that could not be saved, or a payment that is
 * pending (its link sent by e-mail). "Try again" goes
 * back to where the customer came from (the result says so to a screen waiting for it), "Close"
 * ends the payment.
 */
public class PaymentFeedbackErrorActivity extends BaseActivity<PasscodeScreenView> {
    /** The card could not be checked (its 3-D Secure lookup failed). */
    public static final String EXTRA_IS_CARD_ERROR = "PaymentFeedbackErrorActivity.isCardError";
    /** The billing address the card needs could not be saved. */
    public static final String EXTRA_SHOW_FEEDBACK_ERROR = "PaymentFeedbackErrorActivity.showFeedbackError";
    /** The billing addresses could not be loaded. */
    public static final String EXTRA_FLAG = "PaymentFeedbackErrorActivity.addressError";
    /** The payment is pending rather than declined. */
    static final String EXTRA_PENDING = "PaymentFeedbackErrorActivity.pending";
    /** The payment that was declined. */
    public static final String EXTRA_PAYMENT_ID = "PaymentFeedbackErrorActivity.paymentId";

    public static Intent createIntent(Context context) {
        return new Intent(context, PaymentFeedbackErrorActivity.class);
    }

    public static Intent createIntent(Context context, String paymentId) {
        return createIntent(context).putExtra(EXTRA_PAYMENT_ID, paymentId);
    }

    /** The state of a payment that has not gone through yet (its link sent, say), by its id. */
    public static Intent createStatusIntent(Context context, String paymentId) {
        return createIntent(context, paymentId).putExtra(EXTRA_PENDING, true);
    }

    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        setPresenter(new PaymentScreenPresenter(this));
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_payment_feedback_error);
        int message;
        int title = R.string.payment_error_title;
        if (getIntent().getBooleanExtra(EXTRA_PENDING, false)) {
            title = R.string.payment_status_title;
            message = R.string.payment_status_pending;
        } else if (getIntent().getBooleanExtra(EXTRA_IS_CARD_ERROR, false)) {
            message = R.string.payment_error_card;
        } else if (getIntent().getBooleanExtra(EXTRA_SHOW_FEEDBACK_ERROR, false) || getIntent().getBooleanExtra(EXTRA_FLAG, false)) {
            message = R.string.payment_error_address;
        } else {
            message = R.string.payment_error_declined;
        }
        ((TextView) findViewById(R.id.title)).setText(mLanguageService.getTranslationString(title));
        ((TextView) findViewById(R.id.message)).setText(mLanguageService.getTranslationString(message));
        String paymentId = getIntent().getStringExtra(EXTRA_PAYMENT_ID);
        TextView reference = findViewById(R.id.reference);
        reference.setText(paymentId != null ? mLanguageService.getFormattedTranslation(R.string.payment_error_reference, paymentId) : null);
        TextView retry = findViewById(R.id.retry_button);
        retry.setText(mLanguageService.getTranslationString(R.string.payment_error_retry));
        retry.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        TextView close = findViewById(R.id.close_button);
        close.setText(mLanguageService.getTranslationString(R.string.payment_error_close));
        close.setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
