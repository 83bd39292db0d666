/*
 * Builds the item to be paid from one of two sources. A bill supplies both the amount and the item
 * type, while an account due item gives only its id and the ACCOUNT type, with no total amount.
 */
package com.meldalio.oneapp.payment.data.entity;

import com.meldalio.oneapp.core.data.entity.Money;

import app.ui.AmountDueItem;
import app.ui.ApiName;
import com.meldalio.oneapp.billing.data.entity.bill.Bill;

/**
 * PaymentItem is a model of an item to be paid:
 * a whole account or a selected bill.
 */

public class PaymentItem {

    /**
     * Total amount to be paid.
     */
    protected Money totalAmount;
    /**
     * Description of item to be paid.
     */
    protected Item item;

    /**
     * With usePartialPayment the total is the bill's remaining amount; otherwise it is the bill's
     * full total amount.
     */
    public PaymentItem(Bill bill, boolean usePartialPayment) {
        if (usePartialPayment) {
            this.totalAmount = bill.getRemainingAmountInTotal();
        } else {
            this.totalAmount = bill.getTotalAmount();
        }
        this.item = new Item(bill.getId(), mapBillItemtype(bill));
    }

    public PaymentItem(Bill bill) {
        this.totalAmount = bill.getTotalAmount();
        this.item = new Item(bill.getId(), mapBillItemtype(bill));
    }

    /**
     * totalAmount stays null here, so getTotalAmount returns null for account items.
     */
    public PaymentItem(AmountDueItem account) {
        this.item = new Item(account.getId(), ItemType.ACCOUNT);
    }

    public Money getTotalAmount() {
        return totalAmount;
    }

    public Item getItem() {
        return item;
    }

    /**
     * A null bill gives BILL; DEVICEEMI maps to REMAINING_INSTALLMENTS, and any bill type without
     * its own case falls back to BILL.
     */
    private ItemType mapBillItemtype(Bill bill) {
        if (bill == null) {
            return ItemType.BILL;
        }

        ItemType result;
        switch (bill.getBillType()) {
            case MSISDN:
                result = ItemType.MSISDN;
                break;
            case ACCOUNT:
                result = ItemType.ACCOUNT;
                break;
            case BARCODE:
                result = ItemType.BARCODE;
                break;
            case DEVICEEMI:
                result = ItemType.REMAINING_INSTALLMENTS;
                break;
            default:
                result = ItemType.BILL;
        }
        return result;
    }

    public enum ItemType {
        @ApiName(value = "bill")
        BILL,
        @ApiName(value = "account")
        ACCOUNT,
        @ApiName(value = "msisdn")
        MSISDN,
        @ApiName(value = "barcode")
        BARCODE,
        @ApiName(value = "productRemainingInstallments")
        REMAINING_INSTALLMENTS
    }

    public class Item {
        protected String id;
        protected ItemType type;

        public Item(String id, ItemType type) {
            this.id = id;
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public ItemType getType() {
            return type;
        }
    }
}
