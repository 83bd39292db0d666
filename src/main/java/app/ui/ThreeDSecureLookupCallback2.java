/*
 * Continues 3D Secure verification once the lookup started in CardPaymentPresenter completes. It
 * hands the request and lookup to ThreeDSecureHelper with the host given at construction, on which
 * the presenter has registered its nonce listener.
 */
package app.ui;

import com.braintreepayments.api.models.ThreeDSecureLookup;
import com.braintreepayments.api.models.ThreeDSecureRequest;

final class ThreeDSecureLookupCallback2 implements com.braintreepayments.api.interfaces.ThreeDSecureLookupListener
{
    private final PaymentMethodType2 threeDSecureHost;

    public ThreeDSecureLookupCallback2(PaymentMethodType2 threeDSecureHost)
    {
        this.threeDSecureHost = threeDSecureHost;
    }

    @Override
    public final void onLookupComplete(ThreeDSecureRequest request, ThreeDSecureLookup lookup)
    {
        ThreeDSecureHelper.continueVerification(threeDSecureHost, request, lookup);
    }
}
