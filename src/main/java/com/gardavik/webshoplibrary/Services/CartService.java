/*
 * Sends the cart's order to the server's cart endpoints. Each public method reads the token
 * AuthService keeps and builds a fresh ICartService proxy through service(). It then adds the
 * "Bearer " authorization and hands the call to post(). post() passes HttpUtilities' data or error
 * straight on to the caller's callback. The credit check and the placing are separate calls, and
 * nothing here makes one wait for the other.
 */
package com.gardavik.webshoplibrary.Services;

import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.Models.Input.WebShopOrderInput;
import com.gardavik.webshoplibrary.Models.LoginTokenOutput;
import com.gardavik.webshoplibrary.Models.OrderModel;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IHttpCallback;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.Client.ApiClient;
import com.gardavik.webshoplibrary.Services.Interface.ICartService;
import com.gardavik.webshoplibrary.Services.Wrappers.GlobalWrapper;
import com.gardavik.webshoplibrary.Utilities.HttpUtilities;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import app.ui.ApiCall;
import app.ui.ConsentConfigProvider;
import app.ui.ServiceInvocationHandler;

import org.json.JSONException;

/**
 * The cart's order, for the logged-in customer: without a stored token no request is made and
 * the callback's onError receives null.
 */
public class CartService {

    public void creditCheckForOrder(final WebShopOrderInput input, final IResponseCallback callback) throws JSONException {
        LoginTokenOutput loginToken = AuthService.getLoginToken();
        // A token object whose access token is null also counts as no login, so the header is
        // never built from a null token.
        if (loginToken == null || loginToken.getAccessToken() == null) {
            callback.onError(null);
            return;
        }
        // The wrapper's data here is the server's Boolean, which reaches the callback as an
        // Object.
        post(service().creditCheckForOrder(input, "Bearer " + loginToken.getAccessToken()), callback);
    }

    public void createOrder(final WebShopOrderInput input, final IResponseCallback callback) throws JSONException {
        LoginTokenOutput loginToken = AuthService.getLoginToken();
        if (loginToken == null || loginToken.getAccessToken() == null) {
            callback.onError(null);
            return;
        }
        ApiCall<GlobalWrapper<OrderModel>> call = service().createOrder(input, "Bearer " + loginToken.getAccessToken());
        post(call, callback);
    }

    /**
     * A new client and proxy are built on every call, so values set by ApiClient.init are read
     * again for each request. Before init, getClientBild throws IllegalStateException.
     */
    private static ICartService service() {
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<ICartService> clazz = ICartService.class;
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        return (ICartService) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, invocationHandler);
    }

    /**
     * Adds no handling of its own: the caller's callback gets exactly the data or CustomError that
     * HttpUtilities gives.
     */
    private static void post(ApiCall<? extends GlobalWrapper<?>> call, final IResponseCallback callback) {
        new HttpUtilities().post(call, new IHttpCallback() {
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
}
