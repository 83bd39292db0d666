/*
 * Click handler that forwards a tap to AddBillingAddressActivity.openAddBillingAddress for the
 * activity it was built with. The tapped View is ignored, so one instance can serve several views.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.addbillingaddress.AddBillingAddressActivity;

public final class AddBillingAddressActionListener implements View.OnClickListener {
    private final AddBillingAddressActivity activity;

    public AddBillingAddressActionListener(AddBillingAddressActivity addBillingAddressActivity) {
        this.activity = addBillingAddressActivity;
    }

    @Override
    public final void onClick(View view) {
        AddBillingAddressActivity.openAddBillingAddress(this.activity);
    }
}
