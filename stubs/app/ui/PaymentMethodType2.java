// Stand-in for Braintree's client fragment (payment gateway): the session that card tokenization and
// 3-D Secure run in. No gateway runs here, so it never tokenizes a card: a payment through it stays
// unpaid.
package app.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.api.exceptions.InvalidArgumentException;

public class PaymentMethodType2 {
    private final AppCompatActivity activity;
    private final String authorization;
    private Object listener;

    private PaymentMethodType2(AppCompatActivity activity, String authorization) {
        this.activity = activity;
        this.authorization = authorization;
    }

    /**
     * A client for the activity, authorized by the client token the payment back end gave. Without
     * a token there is no client: that is an invalid argument.
     */
    public static PaymentMethodType2 create(AppCompatActivity activity, String authorization)
            throws InvalidArgumentException {
        if (authorization == null || authorization.isEmpty()) {
            throw new InvalidArgumentException("Authorization provided is invalid: " + authorization);
        }
        return new PaymentMethodType2(activity, authorization);
    }

    /**
     * The object told of nonces, payment flow steps and errors.
     */
    public void setListener(Object listener) {
        this.listener = listener;
    }
}
