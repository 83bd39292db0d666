package com.meldalio.oneapp.billing.data.entity;

import app.ui.AmountDueItem;

import com.meldalio.oneapp.core.data.entity.Money;

import java.util.List;

/**
 * The balance-centric view of a profile's billing: its billing accounts, each with what is due.
 */
public class BillingAccountInfo {

    private Money totalAmountDue;
    private List<BillingAccountData> billingAccounts;

    public Money getTotalAmountDue() {
        return totalAmountDue;
    }

    public List<BillingAccountData> getBillingAccounts() {
        return billingAccounts;
    }

    /**
     * One billing account: its id, number (name), display label, amount due and the days until it
     * is due (negative when overdue).
     */
    public static class BillingAccountData implements AmountDueItem {

        private String id;
        private String name;
        private String label;
        private Money amountDue;
        private int dueDays;

        public BillingAccountData() {
        }

        /**
         * An account known by its id, number and label, with what is due on it.
         */
        public BillingAccountData(String id, String name, String label, Money amountDue) {
            this.id = id;
            this.name = name;
            this.label = label;
            this.amountDue = amountDue;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public Money getAmountDue() {
            return amountDue;
        }

        @Override
        public void setAmountDue(Money amountDue) {
            this.amountDue = amountDue;
        }

        public int getDueDays() {
            return dueDays;
        }
    }
}
