package com.meldalio.oneapp.payment.di;

import app.ui.PaymentAttacher;
import app.ui.PaymentNavigator;
import app.ui.PaymentNavigatorImpl;

/**
 * Builds the payment part's navigator. Each call wraps the PaymentAttacher it is given, so the
 * navigator also attaches the payment cards' presenters (the pay-by-link card casts it back).
 */
public class PaymentModule {

    public PaymentNavigator providePaymentNavigator(PaymentAttacher paymentAttacher) {
        return new PaymentNavigatorImpl(paymentAttacher);
    }
}
