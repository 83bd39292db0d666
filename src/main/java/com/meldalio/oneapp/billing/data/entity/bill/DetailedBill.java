package com.meldalio.oneapp.billing.data.entity.bill;

import com.meldalio.oneapp.core.data.entity.Money;

import java.util.List;

/**
 * One bill with what is due on it and its documents.
 */
public class DetailedBill extends Bill {

    private Money amountDue;
    private List<BillDocument> billDocument;

    /**
     * The open amount; a bill without one owes its remaining total.
     */
    public Money getAmountDue() {
        return amountDue != null ? amountDue : getRemainingAmountInTotal();
    }

    public List<BillDocument> getBillDocument() {
        return billDocument;
    }
}
