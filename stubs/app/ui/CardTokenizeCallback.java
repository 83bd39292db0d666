// Stand-in for the callback Braintree's card tokenization hands its result to (payment gateway): the
// nonce or the error goes to the client's listener.
package app.ui;

import com.braintreepayments.api.models.PaymentMethodNonce;

public class CardTokenizeCallback {
    private final PaymentMethodType2 client;

    public CardTokenizeCallback(PaymentMethodType2 client) {
        this.client = client;
    }

    public void success(PaymentMethodNonce nonce) {
        client.postNonce(nonce);
    }

    public void failure(Exception error) {
        client.postError(error);
    }
}
