/*
 * Like UnpaidBillClickListener, but each click goes to UnpaidBillListItem.onBillSelected with the
 * item and bill captured at construction; the View argument is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.billing.components.unpaidbilllistitem.UnpaidBillListItem;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;

public final class UnpaidBillSelectClickListener implements View.OnClickListener {
    private final UnpaidBill bill;
    private final UnpaidBillListItem item;

    public UnpaidBillSelectClickListener(UnpaidBillListItem unpaidBillListItem, UnpaidBill unpaidBill) {
        this.item = unpaidBillListItem;
        this.bill = unpaidBill;
    }

    @Override
    public final void onClick(View view) {
        UnpaidBillListItem.onBillSelected(this.item, this.bill);
    }
}
