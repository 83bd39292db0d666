/*
 * Forwards every click on the view it is attached to, whatever that view is, to the static
 * AddBillingAddressActivity.onBackClicked with the activity captured at construction.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.addbillingaddress.AddBillingAddressActivity;

public final class AddressBackClickListener
  implements View.OnClickListener
{
  private final AddBillingAddressActivity activity;
  
  public AddressBackClickListener(AddBillingAddressActivity paramAddBillingAddressActivity)
  {
    activity = paramAddBillingAddressActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    AddBillingAddressActivity.onBackClicked(activity);
  }
}
