/*
 * The three bill identification choices; the identification presenter branches only on
 * BILLING_ACCOUNT_NUMBER.
 */
package app.ui;

public enum IdentificationType {
    BARCODE_SCAN,
    MOBILE_NUMBER,
    BILLING_ACCOUNT_NUMBER
}
