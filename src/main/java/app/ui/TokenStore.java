package app.ui;

import com.meldalio.oneapp.coreinterface.exception.TokenRefreshException;

/**
 * The signed-in session as the API clients see it: the access token they send, and a refresh
 * when the backend no longer takes it. The session manager implements it.
 */
public interface TokenStore {

    /**
     * The current access token, or null when nobody is signed in.
     */
    String getAccessToken() throws TokenRefreshException;

    /**
     * Trades the refresh token for a new access token, blocking until the backend answers.
     */
    void refreshSession();
}
