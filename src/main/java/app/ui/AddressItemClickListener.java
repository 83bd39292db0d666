/*
 * Binds one activity and one AdditionalInfoItem at construction and passes both to the static
 * AddBillingAddressActivity.onItemClicked on each click; the clicked View is ignored, and since
 * item is final, one listener serves exactly one item.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.addbillingaddress.AddBillingAddressActivity;

public final class AddressItemClickListener
  implements View.OnClickListener
{
  private final AddBillingAddressActivity activity;
  private final AdditionalInfoItem item;
  
  public AddressItemClickListener(AddBillingAddressActivity paramAddBillingAddressActivity, AdditionalInfoItem paramAdditionalInfoItem)
  {
    activity = paramAddBillingAddressActivity;
    item = paramAdditionalInfoItem;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    AddBillingAddressActivity.onItemClicked(activity, item);
  }
}
