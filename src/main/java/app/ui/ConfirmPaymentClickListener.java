/*
 * Click listener that carries an AnalyticsEvent along with the fragment and hands both to
 * onConfirmPaymentClicked, so each instance is bound to one event. The clicked View is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.addbillingaddress.fragment.AddBillingAddressFragment;

public final class ConfirmPaymentClickListener implements View.OnClickListener {
    private final AnalyticsEvent analyticsEvent;
    private final AddBillingAddressFragment fragment;

    public ConfirmPaymentClickListener(AddBillingAddressFragment addBillingAddressFragment, AnalyticsEvent analyticsEvent) {
        this.fragment = addBillingAddressFragment;
        this.analyticsEvent = analyticsEvent;
    }

    @Override
    public final void onClick(View view) {
        AddBillingAddressFragment.onConfirmPaymentClicked(this.fragment, this.analyticsEvent);
    }
}
