package com.meldalio.oneapp.homegatewayinterface.data.response;

import java.util.List;

/**
 * The home gateway consents of a product.
 */
public class ConsentListResponse {
    private List<ConsentResponse> consentResponseList;

    public List<ConsentResponse> getConsentResponseList() {
        return consentResponseList;
    }
}
