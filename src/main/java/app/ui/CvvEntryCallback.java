package app.ui;

import com.meldalio.oneapp.payment.components.lastpaymentmethodcard.LastPaymentMethodView;

/**
 * Ends the CVV entry of the last payment method card: true passes the entered CVV on.
 */
public final class CvvEntryCallback implements CardSelectionListener {
    private final LastPaymentMethodView view;

    public CvvEntryCallback(LastPaymentMethodView view) {
        this.view = view;
    }

    @Override
    public final void onCardSelectionChanged(Boolean cvvEntered) {
        LastPaymentMethodView.finishCvvEntry(this.view, cvvEntered);
    }
}
