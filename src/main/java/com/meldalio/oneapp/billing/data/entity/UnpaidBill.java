package com.meldalio.oneapp.billing.data.entity;

import com.meldalio.oneapp.billing.data.entity.bill.Bill;
import com.meldalio.oneapp.core.data.entity.Money;

/**
 * A bill not yet paid, with what is due on it and by when.
 */
public class UnpaidBill extends Bill {

    private Money amountDue;
    private String type;
    private boolean billUnpayable;

    /**
     * The open amount; a bill without one owes its remaining total.
     */
    public Money getAmountDue() {
        return amountDue != null ? amountDue : getRemainingAmountInTotal();
    }

    public String getPaymentDueDate() {
        return billDueDate;
    }

    /**
     * The kind of bill as the backend names it, shown on the bill's row.
     */
    public String getType() {
        return type;
    }

    /**
     * True for a bill that can't be paid in the app (it is not offered for selection).
     */
    public boolean isBillUnpayable() {
        return billUnpayable;
    }
}
