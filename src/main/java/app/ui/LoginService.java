/*
 * Builds login-server requests from app-level values and runs them through LoginEndpoint. Most
 * methods wrap the device id and info into a Device, place it in a LoginRequest of the matching
 * type, and map the token response through TokenResponseMapper. SessionCookies links two flows:
 * IMSI login writes the session cookies it receives into its storage, and token refresh sends
 * cookieStore.buildMessage() back whenever that is non-empty.
 */
package app.ui;

import android.text.TextUtils;

import com.meldalio.oneapp.auth.api.request.LoginRequest;
import com.meldalio.oneapp.auth.api.request.NewAccessTokenRequest;
import com.meldalio.oneapp.auth.api.request.RecoveryPassword;
import com.meldalio.oneapp.auth.api.request.RecoveryUsername;
import com.meldalio.oneapp.auth.api.request.TelekomLogin;
import com.meldalio.oneapp.auth.api.response.CreatePinResponse;
import com.meldalio.oneapp.auth.api.response.ImsiResponse;
import com.meldalio.oneapp.auth.api.response.TokenResponse;
import com.meldalio.oneapp.core.data.entity.Device;
import com.meldalio.oneapp.core.data.entity.Pin;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;

public final class LoginService extends BaseApiService<LoginEndpoint> {

    protected final SessionCookies cookieStore;

    public LoginService(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig, SessionCookies cookieStore) {
        super(environment, consentConfig, environment.getConfig(), LoginEndpoint.class);
        this.cookieStore = cookieStore;
    }

    public final Single<TokenResponse> refreshAccessToken(String deviceID, String refreshToken) {
        // TextUtils.isEmpty treats null and "" alike, so either one sends the request without a
        // Cookie header. buildMessage() is then called a second time to fill the header value.
        return TextUtils.isEmpty(cookieStore.buildMessage())
                ? apiInterface.requestRefreshToken(mEnvironment.getBaseUrl(), new NewAccessTokenRequest(refreshToken, deviceID)).map(new TokenResponseMapper(this))
                : apiInterface.requestRefreshTokenWithCookie(mEnvironment.getBaseUrl(), new NewAccessTokenRequest(refreshToken, deviceID), cookieStore.buildMessage()).map(new TokenResponseMapper(this));
    }

    public final Single<TokenResponse> loginWithHeaderEnrichment(String deviceId, String msisdn, String deviceInfo, boolean rememberMe) {
        Device device = new Device(deviceId, deviceInfo);
        return apiInterface.requestLogin(mEnvironment.getBaseUrl(), new LoginRequest(LoginRequest.Type.HEADER_ENRICHMENT, device, null, msisdn, rememberMe)).map(new TokenResponseMapper(this));
    }

    public final Single<TokenResponse> loginWithIpMapping(String deviceId, String deviceInfo, boolean rememberMe) {
        Device device = new Device(deviceId, deviceInfo);
        return apiInterface.requestLogin(mEnvironment.getBaseUrl(), new LoginRequest(LoginRequest.Type.IP_MAPPING, device, rememberMe)).map(new TokenResponseMapper(this));
    }

    public final Single<ImsiResponse> loginWithImsi(String deviceId, String imsi, String deviceInfo, boolean rememberMe) {
        Device device = new Device(deviceId, deviceInfo);
        return apiInterface.requestImsiLogin(mEnvironment.getBaseUrl(), new LoginRequest(LoginRequest.Type.IMSI, device, imsi, rememberMe)).map(new CookieStoringMapper(this));
    }

    public final Single<TokenResponse> loginWithTelekom(String deviceId, String username, String password, String deviceInfo, boolean rememberMe) {
        TelekomLogin telekomLogin = new TelekomLogin(username, password);
        Device device = new Device(deviceId, deviceInfo);
        return apiInterface.requestLogin(mEnvironment.getBaseUrl(), new LoginRequest(LoginRequest.Type.TELEKOM, device, telekomLogin, rememberMe)).map(new TokenResponseMapper(this));
    }

    public final Single<TokenResponse> loginWithSocial(String deviceId, String facebookToken, String facebooktId, String deviceInfo, boolean rememberMe) {
        Device device = new Device(deviceId, deviceInfo);
        LoginRequest loginRequest = new LoginRequest(LoginRequest.Type.SOCIAL, device, rememberMe);
        // The social fields are set after construction, and rememberMe is passed again along with
        // them.
        loginRequest.setSocialInfo("facebook", facebookToken, facebooktId, rememberMe);
        return apiInterface.requestLogin(mEnvironment.getBaseUrl(), loginRequest).map(new TokenResponseMapper(this));
    }

    public final Single<CreatePinResponse> createPin(Pin pin, String deviceId, String deviceInfo) {
        Device device = new Device(deviceId, deviceInfo);
        // Sets the device on the caller's Pin, so the object passed in is changed. The body is
        // returned as is, with no token or cookie mapping.
        pin.setDevice(device);
        return apiInterface.requestPinCreation(mEnvironment.getBaseUrl(), pin);
    }

    public final Single<TokenResponse> updatePin(Pin pin) {
        return apiInterface.requestPinUpdate(mEnvironment.getBaseUrl(), pin).map(new TokenResponseMapper(this));
    }

    /**
     * Completes without data when the server accepts the request, and errors otherwise.
     */
    public final Completable recoverPassword(String phoneNumber) {
        return apiInterface.requestPasswordRecovery(mEnvironment.getBaseUrl(), new RecoveryPassword(phoneNumber));
    }

    public final Completable recoverUsername(String accessToken) {
        return apiInterface.requestUsernameRecovery(mEnvironment.getBaseUrl(), new RecoveryUsername(accessToken));
    }

    /**
     * Used through CookieStoringMapper for IMSI login; it reads the Set-Cookie headers before
     * returning the body.
     */
    protected final <T> T storeCookies(Response<T> response) {
        // values() gives one entry per Set-Cookie header and is empty when there is none, in which
        // case nothing is saved.
        for (String header : response.headers().values("Set-Cookie")) {
            // cookies within a header are separated by semicolons or commas
            for (String cookie : header.split("[;,]")) {
                // Trimming removes the space after each separator so the prefix checks can match;
                // e.g. "REMEMBER_ME=a; Path=/" splits into "REMEMBER_ME=a" and "Path=/", and only
                // the first is saved.
                cookie = cookie.trim();
                // Pieces with other names, and attribute fragments such as a date split at its
                // comma, match no prefix and are skipped. If one prefix appears twice, the later
                // piece is saved after the earlier one.
                if (cookie.startsWith("REMEMBER_ME")) {
                    cookieStore.storage.saveRememberMe(cookie);
                } else if (cookie.startsWith("KEYCLOAK_SESSION")) {
                    cookieStore.storage.saveKeycloakSession(cookie);
                } else if (cookie.startsWith("KEYCLOAK_IDENTITY")) {
                    cookieStore.storage.saveKeycloakIdentity(cookie);
                }
            }
        }
        // Retrofit's body() is null for an unsuccessful response, and RxJava's map turns a null
        // result into an error.
        return response.body();
    }

}
