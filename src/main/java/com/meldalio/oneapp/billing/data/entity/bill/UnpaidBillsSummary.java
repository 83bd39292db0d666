package com.meldalio.oneapp.billing.data.entity.bill;

import com.meldalio.oneapp.core.data.entity.Money;

import app.ui.BalanceData;

/**
 * How many bills are unpaid and what they cost together. A balance-centric account sends its
 * aggregate balance instead.
 */
public class UnpaidBillsSummary implements BalanceData {

    private int count;
    private Money cost;
    private Money aggregateBalance;

    @Override
    public int getCount() {
        return count;
    }

    public Money getCost() {
        return cost;
    }

    @Override
    public Money getAggregateBalance() {
        return aggregateBalance;
    }
}
