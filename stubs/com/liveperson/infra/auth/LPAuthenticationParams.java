// Stand-in for the LivePerson SDK's authentication parameters (live chat service).
package com.liveperson.infra.auth;

import java.util.ArrayList;
import java.util.List;

public class LPAuthenticationParams {
    private String hostAppJwt;
    private String authKey;
    private final List<String> certificatePinningKeys = new ArrayList<>();

    public LPAuthenticationParams() {
    }

    public LPAuthenticationParams setHostAppJWT(String hostAppJwt) {
        this.hostAppJwt = hostAppJwt;
        return this;
    }

    public LPAuthenticationParams setAuthKey(String authKey) {
        this.authKey = authKey;
        return this;
    }

    public LPAuthenticationParams addCertificatePinningKey(String key) {
        certificatePinningKeys.add(key);
        return this;
    }
}
