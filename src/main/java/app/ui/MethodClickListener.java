/*
 * Click handler bound to one method row. A tap calls JuvoPaymentMethodView.selectMethod with the
 * card and the methodId captured at construction, whichever View was tapped.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.JuvoPaymentMethodCard.JuvoPaymentMethodView;

public final class MethodClickListener implements View.OnClickListener {
    private final JuvoPaymentMethodView view;
    private final String methodId;

    public MethodClickListener(JuvoPaymentMethodView juvoPaymentMethodView, String methodId) {
        this.view = juvoPaymentMethodView;
        this.methodId = methodId;
    }

    @Override
    public final void onClick(View view) {
        JuvoPaymentMethodView.selectMethod(this.view, this.methodId);
    }
}
