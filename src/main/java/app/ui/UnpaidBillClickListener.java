/*
 * Click listener bound to one unpaid bill row: each click calls UnpaidBillListItem.onBillClicked
 * with the item and bill fixed at construction; the clicked View is not used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.unpaidbilllistitem.UnpaidBillListItem;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;

public final class UnpaidBillClickListener implements View.OnClickListener {
    private final UnpaidBill bill;
    private final UnpaidBillListItem item;

    public UnpaidBillClickListener(UnpaidBillListItem unpaidBillListItem, UnpaidBill unpaidBill) {
        this.item = unpaidBillListItem;
        this.bill = unpaidBill;
    }

    @Override
    public final void onClick(View view) {
        UnpaidBillListItem.onBillClicked(this.item, this.bill);
    }
}
