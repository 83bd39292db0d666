package com.meldalio.oneapp.payment.data.entity;

import java.io.Serializable;

/**
 * A bank account a payment is transferred to: its number, its holder and the bank.
 */
public class BankAccount implements Serializable {

    private String accountNumber;
    private String accountHolder;
    private String bankName;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getBankName() {
        return bankName;
    }
}
