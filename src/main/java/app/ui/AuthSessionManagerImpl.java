package app.ui;

import android.util.Base64;

import com.meldalio.oneapp.auth.api.response.TokenResponse;
import com.meldalio.oneapp.authinterface.api.request.SSOTokenRequest;
import com.meldalio.oneapp.authinterface.api.response.SSOTokenResponse;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.coreinterface.exception.TokenRefreshException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import dagger.Lazy;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The signed-in session: the tokens a sign-in gave (kept in the preferences, so the session
 * outlives the process), their expiry, and their renewal through the backend's token endpoint.
 * It is the TokenStore that signs the API clients' requests.
 */
public class AuthSessionManagerImpl implements AuthSessionManager, TokenStore, TokenManager {

    private static final String KEY_ACCESS_TOKEN = "AuthSession.ACCESS_TOKEN";
    private static final String KEY_REFRESH_TOKEN = "AuthSession.REFRESH_TOKEN";
    private static final String KEY_EXPIRY = "AuthSession.EXPIRY";
    private static final String KEY_USER_ID = "AuthSession.USER_ID";

    private final Preferences preferences;
    private final Lazy<LoginService> loginService;
    private final Lazy<SsoService> ssoService;
    private final InstallationUtil installationUtil;

    private volatile Throwable lastError;

    public AuthSessionManagerImpl(Preferences preferences, Lazy<LoginService> loginService, Lazy<SsoService> ssoService,
                                  InstallationUtil installationUtil) {
        this.preferences = preferences;
        this.loginService = loginService;
        this.ssoService = ssoService;
        this.installationUtil = installationUtil;
    }

    /**
     * Starts the session of a successful sign-in: keeps its tokens, and the user it is for.
     */
    public synchronized void startSession(String userId, TokenResponse tokens) {
        preferences.putString(KEY_USER_ID, userId);
        keep(tokens);
    }

    private synchronized void keep(TokenResponse tokens) {
        preferences.putString(KEY_ACCESS_TOKEN, tokens.getAccessToken());
        if (tokens.getRefreshToken() != null) {
            preferences.putString(KEY_REFRESH_TOKEN, tokens.getRefreshToken());
        }
        long expiry = System.currentTimeMillis() + tokens.getExpiresIn() * 1000L;
        preferences.putString(KEY_EXPIRY, String.valueOf(expiry));
        lastError = null;
    }

    @Override
    public boolean isLoggedIn() {
        return preferences.getString(KEY_REFRESH_TOKEN) != null;
    }

    /**
     * Ends the session on this device: the backend closes it (DELETE login/ for this device) and
     * the tokens are forgotten, so the next start signs in anew. It waits for the backend's answer,
     * so it runs off the main thread. The device forgets the session even when the backend can't
     * be told.
     */
    @Override
    public void logout() {
        if (isLoggedIn()) {
            try {
                ssoService.get().apiInterface.logoutDevice(installationUtil.getInstallationId()).blockingAwait();
            } catch (RuntimeException e) {
                Logger2.logError(e);
            }
        }
        clearSession();
    }

    @Override
    public String getUserId() {
        return preferences.getString(KEY_USER_ID);
    }

    /**
     * Signed in with an access token that has not expired yet.
     */
    @Override
    public boolean isSessionValid() {
        Long expiry = getExpiry();
        return isLoggedIn() && preferences.getString(KEY_ACCESS_TOKEN) != null && expiry != null
                && expiry > System.currentTimeMillis();
    }

    @Override
    public synchronized void invalidateToken() {
        if (isLoggedIn()) {
            preferences.putString(KEY_EXPIRY, "0");
        }
    }

    @Override
    public String getRefreshToken() throws TokenRefreshException {
        return preferences.getString(KEY_REFRESH_TOKEN);
    }

    /**
     * The access token, renewed first when it has expired; null when nobody is signed in. Calls
     * that ask at the same time wait for one renewal and take its token.
     *
     * @throws TokenRefreshException when the renewal fails (the session has ended)
     */
    @Override
    public synchronized String getAccessToken() throws TokenRefreshException {
        if (!isLoggedIn()) {
            return null;
        }
        if (!isSessionValid()) {
            refreshSession();
            if (lastError != null) {
                throw new TokenRefreshException("The session could not be renewed", lastError);
            }
        }
        return preferences.getString(KEY_ACCESS_TOKEN);
    }

    /**
     * When the access token expires, in milliseconds since the epoch; null without a session.
     */
    @Override
    public Long getExpiry() {
        String expiry = preferences.getString(KEY_EXPIRY);
        return expiry == null ? null : Long.valueOf(expiry);
    }

    /**
     * Completes once the session can sign requests: at once while the access token is valid (or
     * nobody is signed in), else after a renewal.
     */
    @Override
    public Completable getSessionFor(boolean withOpenId) {
        return Completable.fromAction(() -> {
            synchronized (this) {
                if (isLoggedIn() && !isSessionValid()) {
                    renew();
                }
            }
        });
    }

    @Override
    public Completable getSession() {
        return getSessionFor(false);
    }

    @Override
    public Single<SSOTokenResponse> requestSsoToken(SSOTokenRequest ssoTokenRequest) {
        return getSession().andThen(Single.defer(() ->
                // the sso client sends the Authorization it is given as it is
                ssoService.get().exchangeSsoToken("Bearer " + preferences.getString(KEY_ACCESS_TOKEN), ssoTokenRequest)));
    }

    /**
     * Trades the refresh token for new tokens, blocking until the backend answers. A refusal ends
     * the session and opens the sign-in; the failure is kept for getLastError.
     */
    @Override
    public synchronized void refreshSession() {
        try {
            renew();
        } catch (RuntimeException e) {
            // kept in lastError; the callers see the session end
        }
    }

    private synchronized void renew() {
        String refreshToken = preferences.getString(KEY_REFRESH_TOKEN);
        if (refreshToken == null) {
            return;
        }
        try {
            keep(loginService.get().refreshAccessToken(installationUtil.getInstallationId(), refreshToken).blockingGet());
        } catch (RuntimeException e) {
            lastError = e;
            // the backend refused the refresh token: the session has ended, and the sign-in opens
            if (e instanceof RetrofitException && ((RetrofitException) e).kind == RetrofitException.Kind.HTTP) {
                clearSession();
                AndroidSchedulers.mainThread().scheduleDirect(AuthSessionManagerImpl::openSignIn);
            }
            throw e;
        }
    }

    /** The sign-in in place of the app's screens (clearSession has the menu state forgotten). */
    private static void openSignIn() {
        AppComponent component = ComponentProvider.get();
        HomeBuilder home = (HomeBuilder) component.getIntentFactory();
        component.getContext().startActivity(home.getAuthScreenNavigator().get()
                .intentForLogout(component.getContext()));
    }

    /** The menu state forgotten: the next customer's sign-in opens on the overview. */
    private static void forgetMenuState() {
        HomeBuilder home = (HomeBuilder) ((AppComponent) ComponentProvider.get()).getIntentFactory();
        home.getMenuEventEmitter().resetCurrentMenuItem();
        home.getMenuEventEmitter().resetAlternativeMenuItem();
        home.getMenuDataManager().reset();
    }

    @Override
    public synchronized void clearSession() {
        preferences.putString(KEY_ACCESS_TOKEN, null);
        preferences.putString(KEY_REFRESH_TOKEN, null);
        preferences.putString(KEY_EXPIRY, null);
        preferences.putString(KEY_USER_ID, null);
        // the next customer's bills and unpaid bills summary are loaded anew, not shown from this one's
        ((AppComponent) ComponentProvider.get()).getBillRepository().clear();
        ((AppComponent) ComponentProvider.get()).getBillingStateStore().clear();
        // and the menu state, on the main thread, where the home shell reads it
        AndroidSchedulers.mainThread().scheduleDirect(AuthSessionManagerImpl::forgetMenuState);
    }

    /**
     * A token for the live chat that names the signed-in customer: a JWT whose claims are the
     * user name (key), the phone number (value) and the customer details in jsonArray. The chat
     * runs on a stand-in here, so the token goes unsigned.
     */
    @Override
    public String parseToken(JSONArray jsonArray, String key, String value) {
        try {
            JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
            JSONObject claims = new JSONObject()
                    .put("sub", key)
                    .put("phone_number", value)
                    .put("sdes", jsonArray)
                    .put("iat", System.currentTimeMillis() / 1000L);
            return encode(header) + "." + encode(claims) + ".";
        } catch (JSONException e) {
            lastError = e;
            return null;
        }
    }

    private static String encode(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /**
     * The current access token, renewed when expired; empty when nobody is signed in or the
     * renewal fails.
     */
    @Override
    public Maybe<String> getTokenStream() {
        return Maybe.fromCallable(() -> {
            try {
                return getAccessToken();
            } catch (TokenRefreshException e) {
                return null;
            }
        });
    }

    @Override
    public Throwable getLastError() {
        return lastError;
    }
}
