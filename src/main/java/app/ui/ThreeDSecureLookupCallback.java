/*
 * Callback for a Braintree 3-D Secure lookup that forwards the request and lookup result, together
 * with the PaymentMethodType captured at construction, to ThreeDSecureFlow.handleLookupComplete.
 */
package app.ui;

import com.braintreepayments.api.models.ThreeDSecureLookup;
import com.braintreepayments.api.models.ThreeDSecureRequest;

final class ThreeDSecureLookupCallback implements LookupCompleteListener {
    private final PaymentMethodType paymentMethodType;

    public ThreeDSecureLookupCallback(PaymentMethodType paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    @Override
    public final void onLookupComplete(ThreeDSecureRequest threeDSecureRequest, ThreeDSecureLookup threeDSecureLookup) {
        ThreeDSecureFlow.handleLookupComplete(this.paymentMethodType, threeDSecureRequest, threeDSecureLookup);
    }
}
