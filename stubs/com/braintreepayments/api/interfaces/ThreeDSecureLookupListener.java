// Stand-in for Braintree's 3-D Secure lookup callback (payment gateway).
package com.braintreepayments.api.interfaces;

import com.braintreepayments.api.models.ThreeDSecureLookup;
import com.braintreepayments.api.models.ThreeDSecureRequest;

public interface ThreeDSecureLookupListener {
    void onLookupComplete(ThreeDSecureRequest request, ThreeDSecureLookup lookup);
}
