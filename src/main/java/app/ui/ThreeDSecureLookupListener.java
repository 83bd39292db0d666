/*
 * Adapter for the 3-D Secure lookup callback that passes the request and the lookup result,
 * together with the held presenter, to TopUpDetailPresenter.access$7200 when each lookup
 * completes.
 */
package app.ui;

import com.braintreepayments.api.models.ThreeDSecureLookup;
import com.braintreepayments.api.models.ThreeDSecureRequest;

final class ThreeDSecureLookupListener implements com.braintreepayments.api.interfaces.ThreeDSecureLookupListener {
    private final TopUpDetailPresenter host;

    public ThreeDSecureLookupListener(TopUpDetailPresenter host) {
        this.host = host;
    }

    @Override
    public final void onLookupComplete(ThreeDSecureRequest threeDSecureRequest, ThreeDSecureLookup threeDSecureLookup) {
        TopUpDetailPresenter.access$7200(this.host, threeDSecureRequest, threeDSecureLookup);
    }
}
