package com.meldalio.oneapp.service.data.entities.service;

import com.google.gson.annotations.SerializedName;
import com.meldalio.oneapp.core.data.entity.Money;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.List;

import app.ui.R;

/**
 * The top-ups made to a prepaid service: one page of them, newest first, and whether older pages
 * follow.
 */
public class TopupHistoryResponse implements Serializable {

    private List<TopupHistoryItem> topupHistory;
    private boolean hasMore;

    public List<TopupHistoryItem> getTopupHistory() {
        return topupHistory;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * One top-up: how it was paid, when it was confirmed, its amount, the balance it went to and,
     * for a balance that expires, until when it is valid. Dates are ISO 8601 texts.
     */
    public static class TopupHistoryItem implements Serializable {
        private String id;
        private String phoneNumber;
        private PaymentMethodType paymentMethodType;
        private String confirmationDate;
        private Money amount;
        private BucketType bucketType;
        private ValidFor validFor;

        /** The id its details are read by. */
        public String getId() {
            return id;
        }

        /** The number topped up. */
        public String getPhoneNumber() {
            return phoneNumber;
        }

        public PaymentMethodType getPaymentMethodType() {
            return paymentMethodType;
        }

        /** Null when the top-up has no confirmation date. */
        public DateTime getConfirmationDate() {
            return confirmationDate != null ? DateTime.parse(confirmationDate) : null;
        }

        public Money getAmount() {
            return amount;
        }

        public BucketType getBucketType() {
            return bucketType;
        }

        /** Null for a balance that does not expire. */
        public ValidFor getValidFor() {
            return validFor;
        }
    }

    /** The end of a top-up's validity. */
    public static class ValidFor implements Serializable {
        private String endDateTime;

        public DateTime getEndDateTime() {
            return endDateTime != null ? DateTime.parse(endDateTime) : null;
        }
    }

    /** How a top-up was paid; the text is a string resource, 0 when there is none. */
    public enum PaymentMethodType {
        @SerializedName("creditCard")
        CREDIT_CARD(R.string.topup_history_payment_card),
        @SerializedName("voucher")
        VOUCHER(R.string.topup_history_payment_voucher);

        private final int paymentMethodTypeText;

        PaymentMethodType(int paymentMethodTypeText) {
            this.paymentMethodTypeText = paymentMethodTypeText;
        }

        public int getPaymentMethodTypeText() {
            return paymentMethodTypeText;
        }
    }

    /** The balance a top-up went to; the text is a string resource, 0 when there is none. */
    public enum BucketType {
        @SerializedName("main")
        MAIN(R.string.topup_history_bucket_main),
        @SerializedName("bonus")
        BONUS(R.string.topup_history_bucket_bonus);

        private final int bucketTypeText;

        BucketType(int bucketTypeText) {
            this.bucketTypeText = bucketTypeText;
        }

        public int getBucketTypeText() {
            return bucketTypeText;
        }
    }
}
