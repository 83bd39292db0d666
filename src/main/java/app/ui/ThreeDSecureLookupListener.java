package app.ui;

import com.braintreepayments.api.models.ThreeDSecureLookup;
import com.braintreepayments.api.models.ThreeDSecureRequest;

/**
 * Passes the 3-D Secure request and its lookup result to the detail presenter, along with the host
 * it was built with.
 */
final class ThreeDSecureLookupListener implements u131u3c0 {
    private final u4c0u284 host;

    public ThreeDSecureLookupListener(u4c0u284 host) {
        this.host = host;
    }

    @Override
    public final void ˏ(ThreeDSecureRequest threeDSecureRequest, ThreeDSecureLookup threeDSecureLookup) {
        TopUpDetailPresenter.access$7200(this.host, threeDSecureRequest, threeDSecureLookup);
    }
}
