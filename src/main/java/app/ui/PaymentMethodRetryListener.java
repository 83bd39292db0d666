package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.SelfCarePageFragment;

/**
 * On the self-care page, the payment method card's retry loads the default payment method again.
 */
public final class PaymentMethodRetryListener implements View.OnClickListener {
    private final SelfCarePageFragment fragment;

    public PaymentMethodRetryListener(SelfCarePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SelfCarePageFragment.onPaymentMethodRetry(this.fragment);
    }
}
