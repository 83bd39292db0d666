/*
 * Payment providers, each with an int code; DEFAULT uses -1.
 */
package app.ui;

public enum PaymentProvider2 {
    DEFAULT(-1),
    PAYPAL(10),
    EBAY(11),
    BRAINTREE(12),
    SIMILITY(17);
    
    public int code;

    private PaymentProvider2(int code) {
        this.code = code;
    }
}
