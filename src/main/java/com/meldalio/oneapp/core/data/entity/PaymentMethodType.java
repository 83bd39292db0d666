package com.meldalio.oneapp.core.data.entity;

import app.ui.AnalyticsPaymentMethod;

/**
 * The ways a payment can be made.
 */
public enum PaymentMethodType {
    BANK_CARD,
    TOKENIZED_CARD,
    GOOGLE_PAY,
    EPS,
    PAY_BY_LINK,
    BANK_ACCOUNT_TRANSFER,
    SCAN_CODE,
    VOUCHER,
    LOYALTY,
    MOBILE_ACCOUNT,
    BANK_ACCOUNT_DEBIT,
    FIXED_ACCOUNT,
    CASH;

    /** The name the payment method is reported under in analytics. */
    /**
     * The payment instrument as the analytics names it: the wallet's own name for Google Pay and
     * EPS, else the method's analytics name.
     */
    public String instrument() {
        switch (this) {
            case GOOGLE_PAY:
                return "GooglePay";
            case EPS:
                return "EPS";
            default:
                return mapToAnalyticsPaymentMethod().name();
        }
    }

    public AnalyticsPaymentMethod mapToAnalyticsPaymentMethod() {
        switch (this) {
            case BANK_CARD:
            case TOKENIZED_CARD:
                return AnalyticsPaymentMethod.braintree;
            case GOOGLE_PAY:
                return AnalyticsPaymentMethod.googlepay;
            case EPS:
                return AnalyticsPaymentMethod.eps;
            case PAY_BY_LINK:
                return AnalyticsPaymentMethod.paybylink;
            case BANK_ACCOUNT_TRANSFER:
                return AnalyticsPaymentMethod.banktransfer;
            case SCAN_CODE:
                return AnalyticsPaymentMethod.scancode;
            case VOUCHER:
                return AnalyticsPaymentMethod.voucher;
            case LOYALTY:
                return AnalyticsPaymentMethod.loyalty;
            default:
                return AnalyticsPaymentMethod.unknown;
        }
    }
}
