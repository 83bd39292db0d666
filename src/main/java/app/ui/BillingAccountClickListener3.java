/*
 * Click listener bound to one billing account row: each click calls
 * UnpaidBillListItem.onAccountClicked with the list item and the account data captured when the
 * listener was built, ignoring the clicked View.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.unpaidbilllistitem.UnpaidBillListItem;
import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;

public final class BillingAccountClickListener3 implements View.OnClickListener {
    private final BillingAccountInfo.BillingAccountData accountData;
    private final UnpaidBillListItem item;

    public BillingAccountClickListener3(UnpaidBillListItem unpaidBillListItem, BillingAccountInfo.BillingAccountData billingAccountData) {
        this.item = unpaidBillListItem;
        this.accountData = billingAccountData;
    }

    @Override
    public final void onClick(View view) {
        UnpaidBillListItem.onAccountClicked(this.item, this.accountData);
    }
}
