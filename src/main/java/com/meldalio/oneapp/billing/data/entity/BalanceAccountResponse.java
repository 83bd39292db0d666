package com.meldalio.oneapp.billing.data.entity;

import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.core.data.entity.Money;

import java.util.List;

/**
 * A balance-centric billing account: its balance and the bills of the past months.
 */
public class BalanceAccountResponse {

    private Money balance;
    private List<DetailedBill> bills;

    public Money getBalance() {
        return balance;
    }

    public List<DetailedBill> getBills() {
        return bills;
    }
}
