package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.PaidBill;

/**
 * A row of a paid bill in a bills list (PaidBillListItemView).
 */
public class PaidBillItem extends CardItem<PaidBill> {

    public PaidBillItem(PaidBill bill) {
        super(bill, false);
        setViewType(R.layout.paid_bill_list_item);
    }
}
