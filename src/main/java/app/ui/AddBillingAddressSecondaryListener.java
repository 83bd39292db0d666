/*
 * Click handler that forwards a tap to AddBillingAddressActivity.openSecondaryBillingAddress for
 * the activity held since construction. The tapped View is not read, so one instance can serve
 * several views.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.addbillingaddress.AddBillingAddressActivity;

public final class AddBillingAddressSecondaryListener implements View.OnClickListener {
    private final AddBillingAddressActivity activity;

    public AddBillingAddressSecondaryListener(AddBillingAddressActivity addBillingAddressActivity) {
        this.activity = addBillingAddressActivity;
    }

    @Override
    public final void onClick(View view) {
        AddBillingAddressActivity.openSecondaryBillingAddress(this.activity);
    }
}
