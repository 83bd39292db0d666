package app.ui;

import android.os.Build;

import com.meldalio.oneapp.auth.api.request.LoginRequest;
import com.meldalio.oneapp.auth.api.request.TelekomLogin;
import com.meldalio.oneapp.auth.api.response.DiscoverServicesResponse;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.core.data.entity.Device;
import com.meldalio.oneapp.core.data.entity.Pin;

import io.reactivex.Single;

/**
 * The sign-in of the login screen over LoginService, and the discovery of the services that
 * credentials give access to (addServices/). A sign-in that the backend accepts starts the session
 * in AuthSessionManagerImpl and remembers the username on this device.
 * <p>
 * Passwords reach this class already encrypted by the caller and are passed on as they are.
 */
public class AuthRepository extends BaseApiService<PinEndpoint> implements CmsRepository {

    static final String KEY_USERNAME = "Login.USERNAME";

    protected final LoginService loginService;
    protected final AuthSessionManagerImpl sessionManager;
    protected final InstallationUtil installationUtil;
    protected final Preferences preferences;

    public AuthRepository(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig, LoginService loginService,
                          AuthSessionManagerImpl sessionManager, InstallationUtil installationUtil, Preferences preferences) {
        super(environment, consentConfig, environment.getConfig(), PinEndpoint.class);
        this.loginService = loginService;
        this.sessionManager = sessionManager;
        this.installationUtil = installationUtil;
        this.preferences = preferences;
    }

    /**
     * Signs in with username and (encrypted) password. SUCCESS once the session has started;
     * FAILURE when the backend refuses the credentials (401). Other failures (no connection, a
     * backend error) reach the subscriber as errors.
     */
    public Single<LoginStatus> login(String username, String password) {
        return loginService.loginWithTelekom(installationUtil.getInstallationId(), username, password, deviceInfo(), true)
                .map(tokens -> {
                    sessionManager.startSession(username, tokens);
                    preferences.putString(KEY_USERNAME, username);
                    return LoginStatus.SUCCESS;
                })
                .onErrorResumeNext(error -> isRefused(error)
                        ? Single.just(LoginStatus.FAILURE)
                        : Single.error(error));
    }

    /**
     * The services the given credentials give access to, added to the signed-in profile.
     */
    public Single<DiscoverServicesResponse> discoverServices(String msisdn, String password) {
        Device device = new Device(installationUtil.getInstallationId(), deviceInfo());
        return apiInterface.addServicesForLogin(
                new LoginRequest(LoginRequest.Type.TELEKOM, device, new TelekomLogin(msisdn, password), false));
    }

    /**
     * The services a service PIN gives access to, added to the signed-in profile.
     */
    public Single<DiscoverServicesResponse> discoverServices(Pin pin) {
        return apiInterface.addServicesForPin(pin);
    }

    /**
     * Asks the backend to send a one-time login PIN to the phone number (or e-mail address) of a
     * customer; the PIN request that comes back carries the nonce the PIN is entered with.
     */
    public Single<Pin> requestLoginPin(String serviceId, boolean email) {
        Pin pin = new Pin(Pin.Context.LOGIN, email ? null : Pin.ServiceType.PHONE_NUMBER, serviceId);
        return loginService.createPin(pin, installationUtil.getInstallationId(), deviceInfo())
                .map(response -> {
                    pin.setNonce(response.getNonce());
                    return pin;
                });
    }

    /**
     * Signs in with the PIN sent for the request. SUCCESS once the session has started; FAILURE
     * when the backend refuses the PIN (401). Other failures reach the subscriber as errors.
     */
    public Single<LoginStatus> loginWithPin(Pin pin, String enteredPin) {
        pin.setPIN(enteredPin);
        return loginService.updatePin(pin)
                .map(tokens -> {
                    sessionManager.startSession(pin.getServiceId(), tokens);
                    return LoginStatus.SUCCESS;
                })
                .onErrorResumeNext(error -> isRefused(error)
                        ? Single.just(LoginStatus.FAILURE)
                        : Single.error(error));
    }

    /**
     * Whether a username from an earlier sign-in is stored on this device.
     */
    public boolean hasStoredCredentials() {
        return preferences.getString(KEY_USERNAME) != null;
    }

    @Override
    public Single<String> loadUsername() {
        return Single.fromCallable(() -> {
            String username = preferences.getString(KEY_USERNAME);
            if (username == null) {
                throw new IllegalStateException("No username stored");
            }
            return username;
        });
    }

    private static boolean isRefused(Throwable error) {
        return error instanceof RetrofitException && ((RetrofitException) error).response != null
                && ((RetrofitException) error).response.code == 401;
    }

    private static String deviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
