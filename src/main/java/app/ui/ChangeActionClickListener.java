package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.lastpaymentmethodcard.LastPaymentMethodView;

/**
 * The change action of the last payment method card: a tap tells the card's change listener, if
 * any. The tapped view is ignored.
 */
public final class ChangeActionClickListener implements View.OnClickListener {
    private final LastPaymentMethodView view;

    public ChangeActionClickListener(LastPaymentMethodView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        LastPaymentMethodView.notifyCardChange(this.view);
    }
}
