package app.ui;

import com.meldalio.oneapp.authinterface.api.request.SSOTokenRequest;
import com.meldalio.oneapp.authinterface.api.response.SSOTokenResponse;

import io.reactivex.Single;

import com.meldalio.oneapp.coreinterface.exception.TokenRefreshException;

/**
 * The session the web view hands to the pages of the whitelisted domains.
 */
public class WebViewInteractor {

    private final AuthSessionManager authSessionManager;

    public WebViewInteractor(AuthSessionManager authSessionManager) {
        this.authSessionManager = authSessionManager;
    }

    /** A single sign-on token of the session for the page's system (POST sso). */
    public Single<String> requestSsoToken(String targetSystemId) {
        return authSessionManager.requestSsoToken(new SSOTokenRequest(targetSystemId)).map(SSOTokenResponse::getToken);
    }

    /** The access token of a valid session, or null when signed out or the token can't be renewed. */
    public String getAccessToken() {
        if (!authSessionManager.isSessionValid()) {
            return null;
        }
        try {
            return authSessionManager.getAccessToken();
        } catch (TokenRefreshException e) {
            Logger2.warn("Web view without session: %s", e.getMessage());
            return null;
        }
    }
}
