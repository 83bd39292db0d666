/*
 * Pays a loyalty offer with points. The number, offer id and the offer's points arrive as string
 * extras. setView shows a summary with the rounded points and asks the presenter to load the
 * customer's points. showPoints enables pay only when told the points are enough, and otherwise
 * shows a not-enough message. showPointsError disables pay. A tap on pay sends the three extras,
 * unchanged, to the presenter. showPaymentProgress disables pay while a progress dialog shows and
 * reports the dialog's dismissal to the presenter.
 */
package com.meldalio.oneapp.payment.components.loyaltypayment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.meldalio.oneapp.core.base.BaseActivity;

import app.ui.ComponentProvider;
import app.ui.Injected;
import app.ui.LoyaltyPointsPaymentContract;
import app.ui.PaymentAttacher;
import app.ui.PaymentInjector;
import app.ui.PaymentProgressDialog;
import app.ui.PointsFormatter;
import app.ui.R;

/**
 * Pays a loyalty offer with the customer's points for one of the customer's numbers (the loyalty
 * offer's redemption): the points it costs and those the customer has; pay is enabled while they
 * cover it. The result opens on the payment success or payment error screen.
 */
public class LoyaltyPointsPaymentActivity extends BaseActivity<LoyaltyPointsPaymentContract.Presenter> implements LoyaltyPointsPaymentContract.View {
    static final String EXTRA_NUMBER = "LoyaltyPointsPayment.number";
    static final String EXTRA_OFFER_ID = "LoyaltyPointsPayment.offerId";
    static final String EXTRA_POINTS = "LoyaltyPointsPayment.points";

    @Injected
    public PaymentAttacher mPaymentBuilder;

    protected View mPayButton;
    protected TextView mMessage;
    protected PaymentProgressDialog mProgressDialog;

    /** The payment of the offer (its points, as text) for the number. */
    public static Intent createIntent(Context context, String number, String offerId, String points) {
        // The points travel as text, for example "120.5". getPoints parses them, so text that is
        // not a number makes the screen fail in setView.
        return new Intent(context, LoyaltyPointsPaymentActivity.class)
                .putExtra(EXTRA_NUMBER, number)
                .putExtra(EXTRA_OFFER_ID, offerId)
                .putExtra(EXTRA_POINTS, points);
    }

    @Override
    protected void initPresenter() {
        ((PaymentInjector) ComponentProvider.getComponent()).inject(this);
        mPaymentBuilder.attach(this);
    }

    @Override
    protected void setView() {
        setContentView(R.layout.activity_loyalty_points_payment);
        ((TextView) findViewById(R.id.title)).setText(mLanguageService.getFormattedTranslation(R.string.loyalty_payment_summary,
                PointsFormatter.format(Math.round(getPoints())), getIntent().getStringExtra(EXTRA_NUMBER)));
        mMessage = findViewById(R.id.message);
        mPayButton = findViewById(R.id.continue_button);
        ((TextView) mPayButton).setText(mLanguageService.getTranslationString(R.string.pay_button));
        // Pay stays disabled until showPoints reports enough points.
        mPayButton.setEnabled(false);
        // The extras are read at tap time, and the points are passed as the original text, not as
        // the parsed float.
        mPayButton.setOnClickListener(v -> mPresenter.pay(getIntent().getStringExtra(EXTRA_NUMBER),
                getIntent().getStringExtra(EXTRA_OFFER_ID), getIntent().getStringExtra(EXTRA_POINTS)));
        // The presenter gets the parsed offer points to compare against the customer's.
        mPresenter.loadPoints(getPoints());
    }

    /** The offer's points. */
    protected float getPoints() {
        // Float.parseFloat throws if the extra is missing or is not a number.
        return Float.parseFloat(getIntent().getStringExtra(EXTRA_POINTS));
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showPoints(float available, boolean enough) {
        ((TextView) findViewById(R.id.points_available)).setText(mLanguageService.getFormattedTranslation(R.string.loyalty_payment_available,
                PointsFormatter.format(Math.round(available))));
        mPayButton.setEnabled(enough);
        // When the points are enough, the message is both hidden and cleared.
        mMessage.setVisibility(enough ? View.GONE : View.VISIBLE);
        mMessage.setText(enough ? null : mLanguageService.getTranslationString(R.string.loyalty_payment_not_enough));
    }

    @Override
    public void showPointsError(String message) {
        mPayButton.setEnabled(false);
        mMessage.setVisibility(View.VISIBLE);
        // A null message falls back to the translated text saying the points are unavailable.
        mMessage.setText(message != null ? message : mLanguageService.getTranslationString(R.string.loyalty_payment_unavailable));
    }

    @Override
    public void showPaymentProgress(boolean inProgress) {
        mPayButton.setEnabled(!inProgress);
        if (inProgress) {
            mProgressDialog = new PaymentProgressDialog(this, mLanguageService.getTranslationString(R.string.payment_in_progress),
                    () -> mPresenter.onProgressDismissed());
            // Dismissing the dialog calls the presenter's onProgressDismissed.
            mProgressDialog.show();
        } else if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // The reference is cleared, so a further showPaymentProgress(false) does nothing.
            mProgressDialog = null;
        }
    }
}
