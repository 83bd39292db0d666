/*
 * Retrofit interface for the login server: token refresh, several login types, pin creation and
 * update, and password or username recovery. Each call takes the Authorization header as its first
 * argument and sends a JSON body. Paths are relative, so they resolve against the base URL of the
 * Retrofit instance. Calls returning Response<...> expose status and headers. requestPinCreation
 * yields only the body, so a non-2xx reply arrives as an error, and Completable calls report only
 * success or failure.
 */
package app.ui;

import com.meldalio.oneapp.auth.api.request.LoginRequest;
import com.meldalio.oneapp.auth.api.request.NewAccessTokenRequest;
import com.meldalio.oneapp.auth.api.request.RecoveryPassword;
import com.meldalio.oneapp.auth.api.request.RecoveryUsername;
import com.meldalio.oneapp.auth.api.response.CreatePinResponse;
import com.meldalio.oneapp.auth.api.response.ImsiResponse;
import com.meldalio.oneapp.auth.api.response.TokenResponse;
import com.meldalio.oneapp.core.data.entity.Pin;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface LoginEndpoint {

    String TOKEN = "token/";
    String LOGIN = "login/";
    String PIN = "pin/";
    String BASIC_AUTH = "Authorization";

    @POST(TOKEN)
    Single<Response<TokenResponse>> requestRefreshToken(
            @Header(BASIC_AUTH) String basicAuth,
            @retrofit2.http.Body NewAccessTokenRequest newAccessTokenRequest
    );

    /**
     * Same path as requestRefreshToken with an extra Cookie header; LoginService picks this one
     * when stored cookies exist.
     */
    @POST(TOKEN)
    Single<Response<TokenResponse>> requestRefreshTokenWithCookie(
            @Header(BASIC_AUTH) String basicAuth,
            @retrofit2.http.Body NewAccessTokenRequest newAccessTokenRequest,
            @Header("Cookie") String cookie
    );

    /**
     * Shares login/ with requestLogin but is parsed as ImsiResponse, and its headers are read for
     * cookies.
     */
    @POST(LOGIN)
    Single<Response<ImsiResponse>> requestImsiLogin(
            @Header(BASIC_AUTH) String basicAuth,
            @retrofit2.http.Body LoginRequest imsiRequest
    );

    @PUT(PIN)
    Single<Response<TokenResponse>> requestPinUpdate(
            @Header(BASIC_AUTH) String basicAuth,
            @retrofit2.http.Body Pin pin
    );

    /**
     * Both recovery calls post to recovery/ and differ only in the body type.
     */
    @POST("recovery/")
    Completable requestPasswordRecovery(
            @Header(BASIC_AUTH) String basicAuth,
            @retrofit2.http.Body RecoveryPassword recoveryPasswordRequest
    );

    @POST("login/")
    Single<Response<TokenResponse>> requestLogin(
            @Header("Authorization") String basicAuth,
            @retrofit2.http.Body LoginRequest loginRequest
    );

    @POST("recovery/")
    Completable requestUsernameRecovery(
            @Header(BASIC_AUTH) String basicAuth,
            @retrofit2.http.Body RecoveryUsername recoveryUsernameRequest
    );

    /**
     * Returns the body directly, unlike requestPinUpdate on the same path, so no headers are
     * available to the caller.
     */
    @POST(PIN)
    Single<CreatePinResponse> requestPinCreation(
            @Header(BASIC_AUTH) String basicAuth,
            @retrofit2.http.Body Pin pin
    );
}
