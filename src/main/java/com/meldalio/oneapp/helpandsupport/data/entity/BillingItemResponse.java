package com.meldalio.oneapp.helpandsupport.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one bill, so that a billing complaint can name the item it is about.
 */
public class BillingItemResponse {

    private List<BillItem> billItems = new ArrayList<>();

    public List<BillItem> getBillItems() {
        return billItems;
    }

    public static class BillItem {
        private String id;
        private String name;
        private String amount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        @Override
        public String toString() {
            return amount != null ? name + " " + amount : name;
        }
    }
}
