/*
 * Handles account operations: loading the logged-in user, registering, logging in and out,
 * changing and recovering passwords, and editing the profile. The network-backed methods build a
 * dynamic IProfileService proxy over the client from ApiClient.getClientBild(), pass its ApiCall
 * to HttpUtilities.post, and relay the result to the caller's IResponseCallback. getLoggedUser,
 * changePassword and changeProfile need the access token held by AuthService, and they report
 * onError(null) without sending anything when it is absent. login and logout go through
 * AuthService instead of the proxy, and getLoggedUser also stores the fetched user there.
 * AuthService therefore holds the state these methods share.
 */
package com.gardavik.webshoplibrary.Services;

import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.Models.Input.ChangePasswordInput;
import com.gardavik.webshoplibrary.Models.Input.ChangeProfileInput;
import com.gardavik.webshoplibrary.Models.Input.ForgotPasswordInput;
import com.gardavik.webshoplibrary.Models.Input.GetWebShopUserForUnifiedAppTokenInput;
import com.gardavik.webshoplibrary.Models.Input.LoginModelInput;
import com.gardavik.webshoplibrary.Models.Input.LogoutInput;
import com.gardavik.webshoplibrary.Models.Input.RegisterUserInput;
import com.gardavik.webshoplibrary.Models.Input.ResetPasswordInput;
import com.gardavik.webshoplibrary.Models.LoggedUser;
import com.gardavik.webshoplibrary.Models.LoginTokenOutput;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IHttpCallback;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.Client.ApiClient;
import com.gardavik.webshoplibrary.Services.Interface.IProfileService;
import com.gardavik.webshoplibrary.Services.Wrappers.GlobalWrapper;
import com.gardavik.webshoplibrary.Utilities.HttpUtilities;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import app.ui.ApiCall;
import app.ui.ConsentConfigProvider;
import app.ui.ServiceInvocationHandler;

import org.json.JSONException;

@SuppressWarnings("all")
public class ProfileService {

    /**
     * Loads the current user with the bearer token and, on success, tries to record the user in
     * AuthService before notifying the caller.
     */
    public void getLoggedUser(final IResponseCallback callback) throws JSONException {
        // Build a proxy implementation of the service interface
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IProfileService> clazz = IProfileService.class;
        // The interface is registered on the client each time, before the handler is built from
        // the same client and class.
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        // Each call on this proxy is routed to invocationHandler, which turns the interface method
        // into an ApiCall.
        IProfileService apiService = (IProfileService) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, invocationHandler);

        // A missing token object or a null access token both lead to onError(null), so callers
        // must accept a null CustomError.
        LoginTokenOutput loginToken = AuthService.getLoginToken();
        if (loginToken != null && loginToken.getAccessToken() != null) {

            // The bearer value is the prefix plus the token, so a token xyz is sent as Bearer xyz.
            ApiCall<GlobalWrapper<LoggedUser>> call = apiService.getLoggedUser("Bearer " + loginToken.getAccessToken());

            HttpUtilities httpUtilities = new HttpUtilities();
            httpUtilities.post(call, new IHttpCallback() {
                @Override
                public void onSuccess(Object response) {
                    try {
                        // The cast sits inside the try. A payload that is not a LoggedUser, or any
                        // exception thrown by setLoggedUser, is swallowed, and onSuccess still
                        // runs with the original response.
                        AuthService.setLoggedUser((LoggedUser) response);
                    } catch (Exception ex) {
                        // caching the user is best-effort; the response is still delivered
                    }

                    // Storing comes first, so setLoggedUser has already been attempted by the time
                    // the caller's onSuccess runs.
                    callback.onSuccess(response);
                }

                @Override
                public void onError(CustomError customError) {
                    callback.onError(customError);
                }
            });
        }
        else
            callback.onError(null);
    }
    /**
     * Registers a new user without a token and relays the result, a Boolean inside GlobalWrapper
     * at the ApiCall level, unchanged.
     */
    public void registerUser(final RegisterUserInput input, final IResponseCallback callback) throws JSONException {
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IProfileService> clazz = IProfileService.class;
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        IProfileService apiService = (IProfileService)Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz }, invocationHandler);
        ApiCall<GlobalWrapper<Boolean>> call = apiService.registerUser(input);

        HttpUtilities httpUtilities = new HttpUtilities();
        httpUtilities.post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(CustomError customError) {
                callback.onError(customError);
            }
        });
    }
    /**
     * Delegates wholly to AuthService.login with the same callback. The login request and the
     * report of success or error happen there, not through this class's proxy.
     */
    public void login(final LoginModelInput input, final IResponseCallback callback) throws JSONException {
        AuthService.login(input, callback);
    }
    /**
     * Logs out locally: the stored token is cleared and success is reported synchronously with
     * true, and no request is sent.
     */
    public void logout(final LogoutInput input, final IResponseCallback callback) throws JSONException {
        // The token is cleared before onSuccess runs, so any code reacting to the callback runs
        // after the clearing.
        AuthService.clearLoginToken();
        callback.onSuccess(true);
    }
    public void getWebShopUserForUnifiedAppToken(final GetWebShopUserForUnifiedAppTokenInput input, final IResponseCallback callback) throws JSONException {

        callback.onSuccess(true);
    }
    /**
     * Changes the password of the signed-in user; without an access token it fails synchronously
     * with onError(null) and sends nothing.
     */
    public void changePassword(final ChangePasswordInput input, final IResponseCallback callback) throws JSONException {
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IProfileService> clazz = IProfileService.class;
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        IProfileService apiService = (IProfileService) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, invocationHandler);

        LoginTokenOutput loginToken = AuthService.getLoginToken();
        if (loginToken != null && loginToken.getAccessToken() != null) {

            // The token travels as a second argument to the proxy method, next to the input, in
            // the same Bearer-prefixed form as in getLoggedUser.
            ApiCall<GlobalWrapper<Boolean>> call = apiService.changePassword(input,"Bearer " + loginToken.getAccessToken());

            HttpUtilities httpUtilities = new HttpUtilities();
            httpUtilities.post(call, new IHttpCallback() {
                @Override
                public void onSuccess(Object response) {
                    callback.onSuccess(response);
                }

                @Override
                public void onError(CustomError customError) {
                    callback.onError(customError);
                }
            });
        }
        else
            callback.onError(null);
    }
    /**
     * Sends the forgotten-password request without a token and relays the Boolean outcome
     * unchanged.
     */
    public void forgotPassword(final ForgotPasswordInput input, final IResponseCallback callback ) throws JSONException {
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IProfileService> clazz = IProfileService.class;
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        IProfileService apiService = (IProfileService)Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz }, invocationHandler);
        ApiCall<GlobalWrapper<Boolean>> call = apiService.forgotPassword(input);

        HttpUtilities httpUtilities = new HttpUtilities();
        httpUtilities.post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(CustomError customError) {
                callback.onError(customError);
            }
        });
    }
    /**
     * Sends the reset request without a token; only the input goes to the proxy, and the outcome
     * is relayed unchanged.
     */
    public void resetPassword(final ResetPasswordInput input, final IResponseCallback callback ) throws JSONException {
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IProfileService> clazz = IProfileService.class;
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        IProfileService apiService = (IProfileService)Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz }, invocationHandler);
        ApiCall<GlobalWrapper<Boolean>> call = apiService.resetPassword(input);

        HttpUtilities httpUtilities = new HttpUtilities();
        httpUtilities.post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(CustomError customError) {
                callback.onError(customError);
            }
        });
    }
    /**
     * Saves profile changes through the proxy's editCustomer method with the bearer token; without
     * a token it fails with onError(null) before any request.
     */
    public void changeProfile(final ChangeProfileInput input, final IResponseCallback callback) throws JSONException {
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IProfileService> clazz = IProfileService.class;
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        IProfileService apiService = (IProfileService) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, invocationHandler);

        LoginTokenOutput loginToken = AuthService.getLoginToken();
        if (loginToken != null && loginToken.getAccessToken() != null) {

            ApiCall<GlobalWrapper<Boolean>> call = apiService.editCustomer(input,"Bearer " + loginToken.getAccessToken());

            HttpUtilities httpUtilities = new HttpUtilities();
            httpUtilities.post(call, new IHttpCallback() {
                @Override
                public void onSuccess(Object response) {
                    // Success and error are passed through unchanged, the same as in
                    // changePassword.
                    callback.onSuccess(response);
                }

                @Override
                public void onError(CustomError customError) {
                    callback.onError(customError);
                }
            });
        }
        else
            callback.onError(null);
    }

}
