package com.meldalio.oneapp.homegatewayinterface.data.response;

import java.io.Serializable;
import java.util.List;

/**
 * The home gateway consents of a product; the consent screen gets them in its arguments.
 */
public class ConsentListResponse implements Serializable {
    private List<ConsentResponse> consentResponseList;

    public ConsentListResponse() {
    }

    public ConsentListResponse(List<ConsentResponse> consentResponseList) {
        this.consentResponseList = consentResponseList;
    }

    public List<ConsentResponse> getConsentResponseList() {
        return consentResponseList;
    }
}
