package com.meldalio.oneapp.billing.data.entity;

import com.meldalio.oneapp.core.data.entity.Money;

import java.io.Serializable;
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
    public static class BillingAccountData implements Serializable {

        private String id;
        private String name;
        private String label;
        private Money amountDue;
        private int dueDays;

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

        public int getDueDays() {
            return dueDays;
        }
    }
}
