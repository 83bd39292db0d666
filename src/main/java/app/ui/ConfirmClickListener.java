/*
 * Click listener that forwards every click to the fragment's static onConfirmClicked, passing the
 * fragment captured at construction and ignoring the clicked View.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.addbillingaddress.fragment.AddBillingAddressFragment;

public final class ConfirmClickListener implements View.OnClickListener {
    private final AddBillingAddressFragment fragment;

    public ConfirmClickListener(AddBillingAddressFragment addBillingAddressFragment) {
        this.fragment = addBillingAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        AddBillingAddressFragment.onConfirmClicked(this.fragment);
    }
}
