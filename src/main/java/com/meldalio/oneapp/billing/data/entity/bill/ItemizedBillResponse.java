/*
 * Pairs the charged lines of one page with the number of the page that follows, so paging is
 * driven by that number alone. Each line keeps its date and unit count as raw strings; only the
 * tax-included amount is typed, as Money.
 */
package com.meldalio.oneapp.billing.data.entity.bill;

import com.meldalio.oneapp.core.data.entity.Money;

import java.util.List;

/**
 * One page of the lines of an itemized bill; nextPage is null on the last page.
 */
public class ItemizedBillResponse {

    private List<ItemizedBill> itemizedBills;
    /**
     * A boxed Integer, so a missing next page can be null instead of being read as page 0.
     */
    private Integer nextPage;

    public List<ItemizedBill> getItemizedBills() {
        return itemizedBills;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    /**
     * One charged line.
     */
    public static class ItemizedBill {

        private String id;
        private String name;
        private String date;
        private String description;
        private String numOfUnits;
        private Money taxIncludedAmount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getNumOfUnits() {
            return numOfUnits;
        }

        public Money getTaxIncludedAmount() {
            return taxIncludedAmount;
        }
    }
}
