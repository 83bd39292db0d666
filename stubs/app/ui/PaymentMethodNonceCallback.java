// Stand-in for Braintree's nonce listener (payment gateway): told of each nonce the client makes.
package app.ui;

import com.braintreepayments.api.models.PaymentMethodNonce;

public interface PaymentMethodNonceCallback {
    void onPaymentMethodNonce(PaymentMethodNonce paymentMethodNonce);
}
