package com.gardavik.webshoplibrary.Services;

import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.Models.Input.LoginModelInput;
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

/**
 * The shop login: the token a login gives is kept here, and the account's calls sign with it
 * until logout clears it. The logged-in user, once loaded, is kept with it.
 */
public class AuthService {

    private static LoginTokenOutput loginToken;
    private static LoggedUser loggedUser;

    public static LoginTokenOutput getLoginToken() {
        return loginToken;
    }

    public static void clearLoginToken() {
        loginToken = null;
        loggedUser = null;
    }

    public static LoggedUser getLoggedUser() {
        return loggedUser;
    }

    public static void setLoggedUser(LoggedUser user) {
        loggedUser = user;
    }

    /**
     * Sends the e-mail address and password; the token of a successful login is kept before
     * the callback hears of it.
     */
    public static void login(final LoginModelInput input, final IResponseCallback callback) {
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IProfileService> clazz = IProfileService.class;
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        IProfileService apiService = (IProfileService) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, invocationHandler);
        ApiCall<GlobalWrapper<LoginTokenOutput>> call = apiService.login(input);

        new HttpUtilities().post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                loginToken = (LoginTokenOutput) response;
                loggedUser = null;
                callback.onSuccess(response);
            }

            @Override
            public void onError(CustomError customError) {
                callback.onError(customError);
            }
        });
    }
}
