/*
 * Click listener that forwards every click to the fragment's static onCountryClicked, passing the
 * fragment captured at construction and ignoring the clicked View.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.addbillingaddress.fragment.AddBillingAddressFragment;

public final class CountryClickListener implements View.OnClickListener {
    private final AddBillingAddressFragment fragment;

    public CountryClickListener(AddBillingAddressFragment addBillingAddressFragment) {
        this.fragment = addBillingAddressFragment;
    }

    @Override
    public final void onClick(View view) {
        AddBillingAddressFragment.onCountryClicked(this.fragment);
    }
}
