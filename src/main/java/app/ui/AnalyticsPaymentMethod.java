package app.ui;

/**
 * Payment methods as named in analytics events (the constant name is the value sent).
 */
public enum AnalyticsPaymentMethod {
    braintree,
    googlepay,
    eps,
    paybylink,
    banktransfer,
    scancode,
    voucher,
    loyalty,
    unknown
}
