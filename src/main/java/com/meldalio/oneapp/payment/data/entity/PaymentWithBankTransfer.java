package com.meldalio.oneapp.payment.data.entity;

import com.meldalio.oneapp.core.data.entity.Money;

/**
 * A payment order of a bill to be paid by bank transfer: the account to transfer to, the amount
 * and the reference to give.
 */
public class PaymentWithBankTransfer {

    private String billId;
    private String accountNumber;
    private String accountHolder;
    private String reference;
    private Money amount;

    public String getBillId() {
        return billId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getReference() {
        return reference;
    }

    public Money getAmount() {
        return amount;
    }
}
