/*
 * Serializable holder for a loyalty membership: the member id, whether history can be shown, and
 * accounts that each hold balances with a quantity. The account and balance lists start empty
 * rather than null when objects are built through their default constructors.
 */
package com.meldalio.oneapp.loyaltyinterface.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The customer's loyalty membership: its accounts with their balances, and whether the points
 * history can be shown.
 */
public class Loyalty implements Serializable {

    private String memberId;
    private boolean historyAvailable;
    private List<Account> accounts = new ArrayList<>();

    public String getMemberId() {
        return memberId;
    }

    public boolean isHistoryAvailable() {
        return historyAvailable;
    }

    public List<Account> getAccounts() {
        return accounts;
    }

    public static class Account implements Serializable {
        private String id;
        private List<Balance> balances = new ArrayList<>();

        public String getId() {
            return id;
        }

        public List<Balance> getBalances() {
            return balances;
        }
    }

    public static class Balance implements Serializable {
        /**
         * Has no initial value, so it is null unless set.
         */
        private Quantity quantity;

        public Quantity getQuantity() {
            return quantity;
        }
    }
}
