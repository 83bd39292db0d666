/*
 * Click listener bound to one PaymentMethodSelectorView and one PaymentMethodType. A click calls
 * the static onPaymentMethodClicked with both, so each selectable type needs its own listener
 * instance.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.core.data.entity.PaymentMethodType;
import com.meldalio.oneapp.payment.components.paymentmethodselector.PaymentMethodSelectorView;

public final class PaymentMethodClickListener implements View.OnClickListener {
    private final PaymentMethodSelectorView view;
    private final PaymentMethodType type;

    public PaymentMethodClickListener(PaymentMethodSelectorView paymentMethodSelectorView, PaymentMethodType paymentMethodType) {
        view = paymentMethodSelectorView;
        type = paymentMethodType;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View argument is ignored, and the stored selector view is passed instead.
        PaymentMethodSelectorView.onPaymentMethodClicked(this.view, type);
    }
}
