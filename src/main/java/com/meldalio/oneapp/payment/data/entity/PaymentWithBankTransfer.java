package com.meldalio.oneapp.payment.data.entity;

import com.meldalio.oneapp.core.data.entity.Money;

import java.io.Serializable;

/**
 * A payment order of a bill to be paid by bank transfer: the account to transfer to, the amount
 * and the reference to give.
 */
public class PaymentWithBankTransfer implements Serializable {

    private String billId;
    private BankAccount bankAccount;
    private String reference;
    private Money amount;

    public String getBillId() {
        return billId;
    }

    public BankAccount getBankAccount() {
        return bankAccount;
    }

    public String getReference() {
        return reference;
    }

    public Money getAmount() {
        return amount;
    }
}
