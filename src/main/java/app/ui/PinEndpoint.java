/*
 * Retrofit interface for pin and session calls: device logout, service discovery for a login or a
 * pin, creation and change of pins and service pins, profile pin checks, admin login and SSO token
 * exchange. Only createPinWithAuth and ssoLogin take an Authorization header parameter; the other
 * calls send just their query or body. The same five service names are attached through @Services
 * to both addServices calls and both pin modifications.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.request.AdminLoginRequest;
import com.meldalio.oneapp.auth.api.request.LoginRequest;
import com.meldalio.oneapp.auth.api.request.UpdatePinRequest;
import com.meldalio.oneapp.auth.api.response.CreatePinResponse;
import com.meldalio.oneapp.auth.api.response.DiscoverServicesResponse;
import com.meldalio.oneapp.auth.api.response.ProfilePinStatusResponse;
import com.meldalio.oneapp.authinterface.api.request.SSOTokenRequest;
import com.meldalio.oneapp.authinterface.api.response.SSOTokenResponse;
import com.meldalio.oneapp.core.data.entity.Pin;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

@Endpoint
public interface PinEndpoint {

    String LOGIN = "login/";
    String ADD_SERVICES = "addServices/";
    String MODIFY_PIN = "pin/";
    /**
     * Shares one path with MODIFY_SERVICE_PIN; POST creates a service pin and PUT modifies it.
     */
    String CREATE_SERVICE_PIN = "servicePin/";
    String MODIFY_SERVICE_PIN = "servicePin/";
    String ADMIN_LOGIN = "adminLogin/";
    String PROFILE_PIN_VALIDATE = "profilePin/validate";
    String PROFILE_PIN_MODIFY = "profilePin/modify";
    String PROFILE_PIN_PERMISSIONS = "profilePin/permissions";
    String SSO = "sso";

    /**
     * DELETE with the device id as a query parameter; as a Completable it reports only success or
     * failure.
     */
    @DELETE(LOGIN)
    Completable logoutDevice(@retrofit2.http.Query("deviceId") String deviceId);

    @Services({"profile", "bills", "messages", "payment_methods", "topup_offers"})
    @POST(ADD_SERVICES)
    Single<DiscoverServicesResponse> addServicesForLogin(@retrofit2.http.Body LoginRequest loginRequest);

    @Services({"profile", "bills", "messages", "payment_methods", "topup_offers"})
    @POST(ADD_SERVICES)
    Single<DiscoverServicesResponse> addServicesForPin(@retrofit2.http.Body Pin pin);

    @POST(CREATE_SERVICE_PIN)
    Single<CreatePinResponse> createServicePin(@retrofit2.http.Body Pin pin);

    /**
     * Posts to the same pin/ path that modifyPin reaches with PUT, and carries its own
     * Authorization header.
     */
    @POST(MODIFY_PIN)
    Single<CreatePinResponse> createPinWithAuth(
            @Header("Authorization") String baseAuth,
            @retrofit2.http.Body Pin pin
    );

    @GET(PROFILE_PIN_PERMISSIONS)
    @Headers({"Cache-Control: no-cache"})
    Single<ProfilePinStatusResponse> getProfilePinStatus(@retrofit2.http.Query("profileId") String profileId);

    @Services({"profile", "bills", "messages", "payment_methods", "topup_offers"})
    @PUT(MODIFY_PIN)
    Completable modifyPin(@retrofit2.http.Body Pin pin);

    @Services({"profile", "bills", "messages", "payment_methods", "topup_offers"})
    @PUT(MODIFY_SERVICE_PIN)
    Completable modifyServicePin(@retrofit2.http.Body Pin pin);

    /**
     * Response<Void> discards any body and leaves only the status and headers for the caller.
     */
    @POST(ADMIN_LOGIN)
    Single<retrofit2.Response<Void>> adminLogin(@retrofit2.http.Body AdminLoginRequest adminLoginRequest);

    @POST(PROFILE_PIN_VALIDATE)
    Completable validateProfilePin(@retrofit2.http.Body UpdatePinRequest updatePin);

    @PUT(PROFILE_PIN_MODIFY)
    Completable updateProfilePin(@retrofit2.http.Body UpdatePinRequest updatePin);

    /**
     * SsoService fills Cookie from SessionCookies; Retrofit omits a header whose value is null.
     */
    @POST(SSO)
    Single<SSOTokenResponse> ssoLogin(
            @Header("Authorization") String basicAuth,
            @Header("Cookie") String cookie,
            @retrofit2.http.Body SSOTokenRequest ssoTokenRequest
    );
}
