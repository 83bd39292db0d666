package com.meldalio.oneapp.payment.di;

import android.content.Context;

import com.google.gson.Gson;

import app.ui.AdConfig;
import app.ui.PaymentAttacher;
import app.ui.PaymentConfig;
import app.ui.PaymentNavigator;
import app.ui.PaymentNavigatorImpl;
import app.ui.PaymentSource;
import app.ui.PaymentSummary;
import app.ui.Sha256Hasher;

import dagger.Lazy;

/**
 * Builds the payment part's navigator and payment data. Each navigator call wraps the PaymentAttacher it is given, so the
 * navigator also attaches the payment cards' presenters (the pay-by-link card casts it back).
 */
public class PaymentModule {

    public PaymentNavigator providePaymentNavigator(PaymentAttacher paymentAttacher) {
        return new PaymentNavigatorImpl(paymentAttacher);
    }

    /**
     * What the payment screens show of the customer's payment data, from the shared source.
     */
    public PaymentSummary providePaymentSummary(Lazy<PaymentSource> paymentSource) {
        return new PaymentSummary(paymentSource);
    }

    /**
     * The payment details kept on this device.
     */
    public PaymentConfig providePaymentConfig(Context context, AdConfig adConfig, Gson gson, Sha256Hasher hasher) {
        return new PaymentConfig(context, adConfig, gson, hasher);
    }
}
