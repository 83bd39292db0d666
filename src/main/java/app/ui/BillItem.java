package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.Bill;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.payment.data.entity.PaymentItem;

/**
 * A bill listed on a payment screen: the bill itself (its id, title, dates and amounts) and, as
 * a payment item, what remains to be paid of it.
 */
public class BillItem extends PaymentItem implements Bill2 {

    protected final Bill bill;

    public BillItem(Bill bill) {
        super(bill, true);
        this.bill = bill;
    }

    /** The payment API's item for the bill; with partial payment what remains on it. */
    public PaymentItem toPaymentItem(boolean usePartialPayment) {
        return new PaymentItem(bill, usePartialPayment);
    }

    @Override
    public String getBillDate() {
        return bill.getBillDate();
    }

    @Override
    public String getBillDueDate() {
        return bill.getBillDueDate();
    }

    @Override
    public BillType getBillType() {
        return bill.getBillType();
    }

    @Override
    public Money getCalculatedAmount() {
        return bill.getCalculatedAmount();
    }

    @Override
    public String getId() {
        return bill.getId();
    }

    /**
     * A bill made on the device (a device's remaining instalments) has only the amount the backend
     * calculated for it.
     */
    @Override
    public Money getRemainingAmountInTotal() {
        return bill.getRemainingAmountInTotal() != null ? bill.getRemainingAmountInTotal() : bill.getCalculatedAmount();
    }

    @Override
    public String getSubtitle() {
        return bill.getSubtitle();
    }

    @Override
    public String getTitle() {
        return bill.getTitle();
    }

    @Override
    public void setCalculatedAmount(Money calculatedAmount) {
        bill.setCalculatedAmount(calculatedAmount);
    }
}
