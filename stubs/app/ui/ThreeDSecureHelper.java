// Stand-in for Braintree's 3-D Secure (payment gateway). No issuer answers here: the lookup completes
// at once without a challenge, and the verification hands the client a verified nonce of the same card.
package app.ui;

import com.braintreepayments.api.interfaces.ThreeDSecureLookupListener;
import com.braintreepayments.api.models.CardNonce;
import com.braintreepayments.api.models.ThreeDSecureLookup;
import com.braintreepayments.api.models.ThreeDSecureRequest;

public final class ThreeDSecureHelper {
    private ThreeDSecureHelper() {
    }

    public static void performLookup(PaymentMethodType2 client, ThreeDSecureRequest request, ThreeDSecureLookupListener listener) {
        listener.onLookupComplete(request, new ThreeDSecureLookup());
    }

    public static void continueVerification(PaymentMethodType2 client, ThreeDSecureRequest request, ThreeDSecureLookup lookup) {
        client.postNonce(new CardNonce(request.getNonce() + "_3ds", null, null));
    }
}
