package app.ui;

/**
 * The ways of finding a bill to pay for someone else.
 */
public enum BillIdentificationMethod {
    BARCODE_SCAN,
    BILLING_ACCOUNT_NUMBER,
    MOBILE_PHONE_NUMBER
}
