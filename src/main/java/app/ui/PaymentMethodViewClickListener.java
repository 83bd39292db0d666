/*
 * Click handler that calls the static JuvoPaymentMethodView.showDetails for the card it was built
 * with, whichever View was tapped.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.JuvoPaymentMethodCard.JuvoPaymentMethodView;

public final class PaymentMethodViewClickListener implements View.OnClickListener {
    private final JuvoPaymentMethodView view;

    public PaymentMethodViewClickListener(JuvoPaymentMethodView juvoPaymentMethodView) {
        this.view = juvoPaymentMethodView;
    }

    @Override
    public final void onClick(View view) {
        JuvoPaymentMethodView.showDetails(this.view);
    }
}
