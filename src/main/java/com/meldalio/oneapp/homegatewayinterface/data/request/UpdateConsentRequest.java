package com.meldalio.oneapp.homegatewayinterface.data.request;

import java.util.List;

/**
 * Gives or takes back home gateway consents of a product (and its home, when it has one).
 */
public class UpdateConsentRequest {
    private final String productId;
    private final String homeId;
    private final List<Consent> consents;

    public UpdateConsentRequest(String productId, String homeId, List<Consent> consents) {
        this.productId = productId;
        this.homeId = homeId;
        this.consents = consents;
    }

    public String getProductId() {
        return productId;
    }

    public String getHomeId() {
        return homeId;
    }

    public List<Consent> getConsents() {
        return consents;
    }
}
