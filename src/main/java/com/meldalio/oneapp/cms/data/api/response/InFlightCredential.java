package com.meldalio.oneapp.cms.data.api.response;

/**
 * The in-flight credential the backend issues (openid/credential/inflight/generate): whether the
 * customer may use the connectivity on board, and the credential the on-board network takes.
 */
public class InFlightCredential {

    private boolean eligible;

    private String credential;

    public boolean isEligible() {
        return eligible;
    }

    public String getCredential() {
        return credential;
    }
}
