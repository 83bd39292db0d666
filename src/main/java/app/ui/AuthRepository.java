package app.ui;

import android.os.Build;

import com.meldalio.oneapp.auth.api.request.AdminLoginRequest;
import com.meldalio.oneapp.auth.api.request.LoginRequest;
import com.meldalio.oneapp.auth.api.request.TelekomLogin;
import com.meldalio.oneapp.auth.api.request.UpdatePinRequest;
import com.meldalio.oneapp.auth.api.response.CreatePinResponse;
import com.meldalio.oneapp.auth.api.response.DiscoverServicesResponse;
import com.meldalio.oneapp.auth.api.response.ProfilePinStatusResponse;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.core.data.entity.Device;
import com.meldalio.oneapp.core.data.entity.Pin;

import dagger.Lazy;
import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The sign-in of the login screen over LoginService (username and password, header enrichment,
 * social account, one-time PIN), the PINs of services (servicePin/) and the discovery of the
 * services that credentials or a service PIN give access to (addServices/), and the company
 * administrator's sign-in (adminLogin/). A sign-in that the backend accepts starts the session
 * in AuthSessionManagerImpl and remembers the username on this device.
 * <p>
 * Passwords reach this class already encrypted by the caller and are passed on as they are.
 */
public class AuthRepository extends BaseApiService<PinEndpoint> implements CmsRepository, PinStatusRepository {

    static final String KEY_USERNAME = "Login.USERNAME";
    /** Whether the session a sign-in started waits for its profile PIN (the start does not take it). */
    static final String KEY_PROFILE_PIN_PENDING = "Login.PROFILE_PIN_PENDING";

    protected final LoginService loginService;
    protected final MsisdnService msisdnService;
    protected final AuthSessionManagerImpl sessionManager;
    protected final InstallationUtil installationUtil;
    protected final Preferences preferences;
    protected final Lazy<ProfileRepository> profileRepository;

    public AuthRepository(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig, LoginService loginService,
                          MsisdnService msisdnService, AuthSessionManagerImpl sessionManager, InstallationUtil installationUtil,
                          Preferences preferences, Lazy<ProfileRepository> profileRepository) {
        super(environment, consentConfig, environment.getConfig(), PinEndpoint.class);
        this.loginService = loginService;
        this.msisdnService = msisdnService;
        this.sessionManager = sessionManager;
        this.installationUtil = installationUtil;
        this.preferences = preferences;
        this.profileRepository = profileRepository;
    }

    /**
     * Signs in with username and (encrypted) password. SUCCESS once the session has started;
     * ACCESS_PROFILEPIN when the profile asks for its profile PIN before it opens; FAILURE when
     * the backend refuses the credentials (401); ACCESS_RESTRICTED when the account needs
     * additional credentials first (403). Other failures (no connection, a backend error)
     * reach the subscriber as errors.
     */
    public Single<LoginStatus> login(String username, String password) {
        return loginService.loginWithTelekom(installationUtil.getInstallationId(), username, password, deviceInfo(), true)
                .flatMap(tokens -> {
                    sessionManager.startSession(username, tokens);
                    preferences.putString(KEY_USERNAME, username);
                    return profilePinStatus();
                })
                .onErrorResumeNext(error -> isRefused(error)
                        ? Single.just(LoginStatus.FAILURE)
                        : isRestricted(error) ? Single.just(LoginStatus.ACCESS_RESTRICTED) : Single.error(error));
    }

    /**
     * ACCESS_PROFILEPIN when the profile of the session just started asks for its profile PIN
     * (profilePin/permissions), else SUCCESS; kept until the PIN is given.
     */
    private Single<LoginStatus> profilePinStatus() {
        return apiInterface.getProfilePinStatus(null)
                .map(status -> status.isProfilePinRequired() && status.isProfilePinSet()
                        ? LoginStatus.ACCESS_PROFILEPIN : LoginStatus.SUCCESS)
                .doOnSuccess(this::keepProfilePinStatus);
    }

    private void keepProfilePinStatus(LoginStatus status) {
        preferences.putBoolean(KEY_PROFILE_PIN_PENDING, status == LoginStatus.ACCESS_PROFILEPIN);
    }

    /**
     * The profile PIN asked for after the sign-in (profilePin/validate): SUCCESS when it is the
     * profile's, ACCESS_PROFILEPIN (asked again) when the backend refuses it (403). Other failures
     * reach the subscriber as errors.
     */
    public Single<LoginStatus> loginWithProfilePin(String profilePin) {
        UpdatePinRequest request = new UpdatePinRequest();
        request.setProfilePIN(profilePin);
        return apiInterface.validateProfilePin(request)
                .toSingleDefault(LoginStatus.SUCCESS)
                .doOnSuccess(this::keepProfilePinStatus)
                .onErrorResumeNext(error -> isForbidden(error)
                        ? Single.just(LoginStatus.ACCESS_PROFILEPIN)
                        : Single.error(error));
    }

    /**
     * Ends the session a sign-in started (the backend closes it, the tokens are forgotten), for a
     * profile PIN that was not given.
     */
    public Completable logout() {
        return Completable.fromAction(sessionManager::logout);
    }

    /**
     * Signs in the line the device is connected through (auto-login): the network recognises the
     * phone number (header-enrichment/) and the login takes it. SUCCESS once the session has
     * started; ACCESS_PROFILEPIN when the profile asks for its profile PIN before it opens;
     * FAILURE when the backend refuses the number (401). Other failures, such as a network that
     * recognises no number, reach the subscriber as errors.
     */
    public Single<LoginStatus> loginWithHeaderEnrichment() {
        String deviceId = installationUtil.getInstallationId();
        return msisdnService.fetchMsisdnRecognition(deviceId)
                .flatMap(recognition -> loginService.loginWithHeaderEnrichment(deviceId, recognition.getMsisdn(), deviceInfo(), true)
                        .flatMap(tokens -> {
                            sessionManager.startSession(recognition.getMsisdn(), tokens);
                            return profilePinStatus();
                        }))
                .onErrorResumeNext(error -> isRefused(error)
                        ? Single.just(LoginStatus.FAILURE)
                        : Single.error(error));
    }

    /**
     * Signs in with the token of a social (Facebook) account. SUCCESS once the session has
     * started; ACCESS_PROFILEPIN when the profile asks for its profile PIN before it opens;
     * FAILURE when the backend takes the account for none of its customers (401, 403). Other
     * failures reach the subscriber as errors.
     */
    public Single<LoginStatus> loginWithSocial(String token, String accountId) {
        return loginService.loginWithSocial(installationUtil.getInstallationId(), token, accountId, deviceInfo(), true)
                .flatMap(tokens -> {
                    sessionManager.startSession(accountId, tokens);
                    return profilePinStatus();
                })
                .onErrorResumeNext(error -> isRefused(error) || isForbidden(error)
                        ? Single.just(LoginStatus.FAILURE)
                        : Single.error(error));
    }

    /**
     * The services the given credentials give access to, added to the signed-in profile; the
     * profile is loaded again, so the screens show them at once.
     */
    public Single<DiscoverServicesResponse> discoverServices(String msisdn, String password) {
        Device device = new Device(installationUtil.getInstallationId(), deviceInfo());
        return withProfileReloaded(apiInterface.addServicesForLogin(
                new LoginRequest(LoginRequest.Type.TELEKOM, device, new TelekomLogin(msisdn, password), false)));
    }

    /**
     * The services a service PIN gives access to, added to the signed-in profile; the profile is
     * loaded again, so the screens show them at once.
     */
    public Single<DiscoverServicesResponse> discoverServices(Pin pin) {
        return withProfileReloaded(apiInterface.addServicesForPin(pin));
    }

    private Single<DiscoverServicesResponse> withProfileReloaded(Single<DiscoverServicesResponse> added) {
        return added.flatMap(response -> profileRepository.get().getPrimaryServiceStream(true)
                .map(primary -> response)
                .onErrorReturnItem(response));
    }

    /**
     * Sends a PIN to the service of the request (servicePin/) to prove it is the customer's; the
     * answer carries the nonce the PIN is entered with. A request without a PIN asks for one to be
     * sent; with one, the service's PIN becomes it.
     */
    public Single<CreatePinResponse> createPin(Pin pin) {
        pin.setDevice(new Device(installationUtil.getInstallationId(), deviceInfo()));
        return apiInterface.createServicePin(pin);
    }

    @Override
    public Single<CreatePinResponse> requestPin(Pin pin) {
        return createPin(pin);
    }

    /**
     * Whether the PIN of the request became the service's own PIN (servicePin/ with the PIN); a
     * refused one (401, 422) is false, other failures reach the subscriber as errors.
     */
    public Single<Boolean> createNewPin(Pin pin) {
        return createPin(pin)
                .map(response -> Boolean.TRUE)
                .onErrorResumeNext(error -> isRefused(error) || isUnprocessable(error)
                        ? Single.just(Boolean.FALSE)
                        : Single.error(error));
    }

    /**
     * Whether the PIN entered for the request (its nonce) is the one sent (servicePin/); a refused
     * PIN (401, 422) is false, other failures reach the subscriber as errors.
     */
    public Single<Boolean> verifyPin(Pin pin) {
        return apiInterface.modifyServicePin(pin)
                .toSingleDefault(Boolean.TRUE)
                .onErrorResumeNext(error -> isRefused(error) || isUnprocessable(error)
                        ? Single.just(Boolean.FALSE)
                        : Single.error(error));
    }

    @Override
    public Single<ProfilePinStatusResponse> fetchPinStatus(String profileId) {
        return apiInterface.getProfilePinStatus(profileId);
    }

    /**
     * The sign-in of a company administrator (adminLogin/), which gives the signed-in profile the
     * company's services.
     */
    public Single<Response<Void>> adminLogin(String username, String password) {
        return apiInterface.adminLogin(new AdminLoginRequest(username, password))
                .map(response -> {
                    if (!response.isSuccessful()) {
                        throw RetrofitException.from(new HttpException(response), mConsentConfig.getGson());
                    }
                    return response;
                });
    }

    /**
     * Asks the backend to send a one-time login PIN to the phone number (or e-mail address) of a
     * customer, or, as additional credentials, of the account with the username whose sign-in asked
     * for them (null for a sign-in by PIN alone); the PIN request that comes back carries the nonce
     * the PIN is entered with.
     */
    public Single<Pin> requestLoginPin(String serviceId, boolean email, String username) {
        Pin pin = new Pin(Pin.Context.LOGIN, email ? null : Pin.ServiceType.PHONE_NUMBER, serviceId);
        pin.username = username;
        return loginService.createPin(pin, installationUtil.getInstallationId(), deviceInfo())
                .map(response -> {
                    pin.setNonce(response.getNonce());
                    return pin;
                });
    }

    /**
     * Signs in with the PIN sent for the request. SUCCESS once the session has started;
     * ACCESS_PROFILEPIN when the profile asks for its profile PIN before it opens; FAILURE when the
     * backend refuses the PIN (401). Other failures reach the subscriber as errors.
     */
    public Single<LoginStatus> loginWithPin(Pin pin, String enteredPin) {
        pin.setPIN(enteredPin);
        return loginService.updatePin(pin)
                .flatMap(tokens -> {
                    sessionManager.startSession(pin.getServiceId(), tokens);
                    return profilePinStatus();
                })
                .onErrorResumeNext(error -> isRefused(error)
                        ? Single.just(LoginStatus.FAILURE)
                        : Single.error(error));
    }

    /**
     * Has the backend send a new password to the customer with the phone number (recovery/).
     */
    public Completable recoverPassword(String phoneNumber) {
        return loginService.recoverPassword(phoneNumber);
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

    private static boolean isRestricted(Throwable error) {
        return isForbidden(error) && ((RetrofitException) error).errorResponse != null
                && "ACCESS_RESTRICTED".equals(((RetrofitException) error).errorResponse.errorCode);
    }

    private static boolean isUnprocessable(Throwable error) {
        return error instanceof RetrofitException && ((RetrofitException) error).response != null
                && ((RetrofitException) error).response.code == 422;
    }

    private static boolean isForbidden(Throwable error) {
        return error instanceof RetrofitException && ((RetrofitException) error).response != null
                && ((RetrofitException) error).response.code == 403;
    }

    private static String deviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
