package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.SelfCarePageFragment;

/**
 * On the self-care page, a tap on the default payment method card opens the payment methods.
 */
public final class PaymentMethodCardClickListener implements View.OnClickListener {
    private final SelfCarePageFragment fragment;

    public PaymentMethodCardClickListener(SelfCarePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SelfCarePageFragment.onPaymentMethodClicked(this.fragment);
    }
}
