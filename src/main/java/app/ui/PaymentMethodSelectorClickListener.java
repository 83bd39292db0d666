/*
 * Click listener that forwards any click to the static PaymentMethodSelectorView.onSelectorClicked
 * for the selector view captured at construction, whatever View was clicked.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.paymentmethodselector.PaymentMethodSelectorView;

public final class PaymentMethodSelectorClickListener implements View.OnClickListener {
    private final PaymentMethodSelectorView view;

    public PaymentMethodSelectorClickListener(PaymentMethodSelectorView paymentMethodSelectorView) {
        view = paymentMethodSelectorView;
    }

    @Override
    public final void onClick(View view) {
        PaymentMethodSelectorView.onSelectorClicked(this.view);
    }
}
