/*
 * Declares the session contract: sign-in state, the access and refresh tokens with their expiry,
 * renewal, ending or clearing the session, and trading the session for an SSO token.
 */
package app.ui;

import com.meldalio.oneapp.authinterface.api.request.SSOTokenRequest;
import com.meldalio.oneapp.authinterface.api.response.SSOTokenResponse;
import com.meldalio.oneapp.coreinterface.exception.TokenRefreshException;

import org.json.JSONArray;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

public interface AuthSessionManager {
    boolean isLoggedIn();

    void logout();

    String getUserId();

    boolean isSessionValid();

    /**
     * Both token getters declare TokenRefreshException, so every caller must handle a renewal that
     * fails.
     */
    String getRefreshToken() throws TokenRefreshException;

    String getAccessToken() throws TokenRefreshException;

    Long getExpiry();

    Completable getSessionFor(boolean withOpenId);

    Single<SSOTokenResponse> requestSsoToken(SSOTokenRequest ssoTokenRequest);

    void refreshSession();

    void clearSession();

    /**
     * Ends the access token's validity; the next call renews it (so it carries what changed, such
     * as a connected service).
     */
    void invalidateToken();

    Completable getSession();

    String parseToken(JSONArray jsonArray, String key, String value);

    Maybe<String> getTokenStream();

    /**
     * The failure a renewal last recorded, for callers whose renewal failed without an exception.
     */
    Throwable getLastError();
}
