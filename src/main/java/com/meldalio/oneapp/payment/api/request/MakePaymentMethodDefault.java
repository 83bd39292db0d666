package com.meldalio.oneapp.payment.api.request;

/**
 * The body that makes a stored payment method the default one.
 */
public class MakePaymentMethodDefault {

    private final boolean preferred;

    public MakePaymentMethodDefault(boolean preferred) {
        this.preferred = preferred;
    }

    public boolean isPreferred() {
        return preferred;
    }
}
