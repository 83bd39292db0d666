// Stand-in for Braintree's client fragment (payment gateway): the session that card tokenization and
// 3-D Secure run in. No gateway runs here: the tokenizer stand-in makes the nonces locally, and the
// client hands them (or the error) to its listener on the main thread, as the gateway's client does.
package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.models.PaymentMethodNonce;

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

    /**
     * Stops telling the object; a result that arrives later is dropped.
     */
    public void removeListener(Object listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /** Hands a nonce to the listener, on the main thread. */
    void postNonce(PaymentMethodNonce nonce) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener instanceof PaymentMethodNonceCallback) {
                ((PaymentMethodNonceCallback) listener).onPaymentMethodNonce(nonce);
            }
        });
    }

    /** Hands an error to the listener, on the main thread. */
    void postError(Exception error) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener instanceof ErrorListener) {
                ((ErrorListener) listener).onTokenizeError(error);
            }
        });
    }
}
