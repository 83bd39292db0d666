/*
 * Sends order-related API requests: the items of an order, the list of orders, cancelling an order
 * and fetching a single order. Each method gets the client from ApiClient.getClientBild() and
 * builds a dynamic IOrdersService proxy over it. It then asks the proxy for an ApiCall and passes
 * that call to a new HttpUtilities, whose IHttpCallback relays the outcome to the caller's
 * IResponseCallback. getOrders and getOrder also read the login token kept in static AuthService
 * state and send it as a bearer value; if no usable token exists, they report onError(null) at
 * once and send nothing. Nothing is kept between calls, so client lookup, registration and proxy
 * creation run again on every invocation.
 */
package com.gardavik.webshoplibrary.Services;

import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.Models.Input.CancelOrderInput;
import com.gardavik.webshoplibrary.Models.Input.GetOrderInput;
import com.gardavik.webshoplibrary.Models.Input.GetOrderItemsInput;
import com.gardavik.webshoplibrary.Models.Input.GetOrdersInput;
import com.gardavik.webshoplibrary.Models.LoginTokenOutput;
import com.gardavik.webshoplibrary.Models.OrderItemNewModel;
import com.gardavik.webshoplibrary.Models.OrderModel;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IHttpCallback;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.Client.ApiClient;
import com.gardavik.webshoplibrary.Services.Interface.IOrdersService;
import com.gardavik.webshoplibrary.Services.Wrappers.GlobalWrapper;
import com.gardavik.webshoplibrary.Utilities.HttpUtilities;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import app.ui.ApiCall;
import app.ui.ConsentConfigProvider;
import app.ui.ServiceInvocationHandler;

import org.json.JSONException;

@SuppressWarnings("all")
public class OrdersService {
    /**
     * Requests the items of an order without any token, unlike getOrders and getOrder, and passes
     * success and error through unchanged.
     */
    public void getOrderItems(final GetOrderItemsInput input, final IResponseCallback callback) throws JSONException {
        // Build a proxy implementation of the service interface
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IOrdersService> clazz = IOrdersService.class;
        // The interface is registered on the client before the handler is built from that same
        // client and class, and this registration runs again on every call.
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        // Proxy.newProxyInstance returns an object implementing IOrdersService that routes every
        // method call to invocationHandler. That is how the call below produces an ApiCall without
        // a hand-written implementing class.
        IOrdersService apiService = (IOrdersService)Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz }, invocationHandler);
        // The proxy only hands back the ApiCall; the response is delivered through the
        // IHttpCallback given to post, not returned here.
        ApiCall<GlobalWrapper<ArrayList<OrderItemNewModel>>> call = apiService.getOrderItems(input);

        HttpUtilities httpUtilities = new HttpUtilities();
        httpUtilities.post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                // The response is passed on as the Object received, with no cast or null check,
                // unlike getOrder.
                callback.onSuccess(response);
            }

            @Override
            public void onError(CustomError customError) {
                callback.onError(customError);
            }
        });
    }
    /**
     * Lists orders for the signed-in user and needs the stored access token; without one the
     * callback gets onError(null) synchronously and no request is made.
     */
    public void getOrders(final GetOrdersInput input, final IResponseCallback callback) throws JSONException {
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IOrdersService> clazz = IOrdersService.class;
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        IOrdersService apiService = (IOrdersService) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, invocationHandler);

        LoginTokenOutput loginToken = AuthService.getLoginToken();
        // A null token object and a token whose access token is null both take the else branch, so
        // callers must handle a null CustomError.
        if (loginToken != null && loginToken.getAccessToken() != null) {

            // The bearer value is the literal prefix plus the token, so an access token abc is
            // sent as Bearer abc.
            ApiCall<GlobalWrapper<ArrayList<OrderModel>>> call = apiService.getOrders(input, "Bearer " + loginToken.getAccessToken());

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
     * Cancels an order without attaching the login token; the ApiCall carries a Boolean inside
     * GlobalWrapper, and the outcome is relayed as received.
     */
    public void cancelOrder(final CancelOrderInput input, final IResponseCallback callback) throws JSONException {
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IOrdersService> clazz = IOrdersService.class;
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        IOrdersService apiService = (IOrdersService) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, invocationHandler);
        ApiCall<GlobalWrapper<Boolean>> call = apiService.cancelOrder(input);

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
     * Fetches one order using the bearer token and, unlike the other methods here, inspects the
     * success payload before forwarding it.
     */
    public void getOrder(final GetOrderInput input, final IResponseCallback callback) throws JSONException {
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IOrdersService> clazz = IOrdersService.class;
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        IOrdersService apiService = (IOrdersService) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, invocationHandler);

        LoginTokenOutput loginToken = AuthService.getLoginToken();
        if (loginToken != null && loginToken.getAccessToken() != null) {

            ApiCall<GlobalWrapper<OrderModel>> call = apiService.getOrder(input, "Bearer " + loginToken.getAccessToken());

            HttpUtilities httpUtilities = new HttpUtilities();
            httpUtilities.post(call, new IHttpCallback() {
                @Override
                public void onSuccess(Object response) {
                    // The cast expects the success payload to be an OrderModel. A null payload
                    // passes the cast and is handled below, while a payload of another type throws
                    // ClassCastException inside this callback.
                    OrderModel orderModel = (OrderModel) response;
                    // A null order is turned into an error with a fixed message, so this method
                    // never calls onSuccess with null.
                    if (orderModel == null)
                        callback.onError(new CustomError("Trenutno nije moguce otvarati narudzbu!"));
                    else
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
