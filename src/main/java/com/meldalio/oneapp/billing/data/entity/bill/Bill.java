package com.meldalio.oneapp.billing.data.entity.bill;

import com.google.gson.annotations.SerializedName;
import com.meldalio.oneapp.core.data.entity.Money;

import app.ui.Bill2;
import app.ui.BillType;

/**
 * A bill of a billing account as the backend lists it. Dates are ISO strings.
 */
public class Bill implements Bill2 {

    protected String id;
    protected String title;
    protected String subtitle;
    protected String billDate;
    @SerializedName("paymentDueDate")
    protected String billDueDate;
    protected BillType billType;
    protected Money totalAmount;
    protected Money remainingAmountInTotal;
    protected Money calculatedAmount;
    protected BillingAccount billingAccount;

    public Bill() {
    }

    /**
     * The bill of what remains to be paid of a device bought in instalments (the device's id and
     * name); the backend calculates its amount.
     */
    public Bill(String id, String title, BillType billType) {
        this.id = id;
        this.title = title;
        this.billType = billType;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getBillDate() {
        return billDate;
    }

    @Override
    public String getBillDueDate() {
        return billDueDate;
    }

    /**
     * A bill the backend sends without a type is a plain bill.
     */
    @Override
    public BillType getBillType() {
        return billType != null ? billType : BillType.BILL;
    }

    @Override
    public Money getTotalAmount() {
        return totalAmount;
    }

    /**
     * What is left to pay; without partial payments it is the total.
     */
    @Override
    public Money getRemainingAmountInTotal() {
        return remainingAmountInTotal != null ? remainingAmountInTotal : totalAmount;
    }

    @Override
    public Money getCalculatedAmount() {
        return calculatedAmount;
    }

    @Override
    public void setCalculatedAmount(Money calculatedAmount) {
        this.calculatedAmount = calculatedAmount;
    }

    public BillingAccount getBillingAccount() {
        return billingAccount;
    }
}
