/*
 * Sends catalogue requests: manufacturers for an input, subcategories, the category list for
 * mobile, and a product list. Every method takes the same steps: get the client from
 * ApiClient.getClientBild(), register IProductService on it, build a dynamic proxy with
 * ServiceInvocationHandler, get an ApiCall from the proxy, and pass it to a fresh
 * HttpUtilities.post. The callback given to post relays success and error to the caller's
 * IResponseCallback. None of these methods reads the login token, so they attach no bearer value
 * and have no synchronous failure branch. Nothing is stored between calls.
 */
package com.gardavik.webshoplibrary.Services;

import com.gardavik.webshoplibrary.ErrorHandling.CustomError;
import com.gardavik.webshoplibrary.Models.CategoryModel;
import com.gardavik.webshoplibrary.Models.Input.GetAvailableManufacturersInput;
import com.gardavik.webshoplibrary.Models.Input.GetProductListInput;
import com.gardavik.webshoplibrary.Models.Input.GetSubcategoryInput;
import com.gardavik.webshoplibrary.Models.ManufacturerModel;
import com.gardavik.webshoplibrary.Models.ProductModel;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IHttpCallback;
import com.gardavik.webshoplibrary.Services.CallbackInterface.IResponseCallback;
import com.gardavik.webshoplibrary.Services.Client.ApiClient;
import com.gardavik.webshoplibrary.Services.Interface.IProductService;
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
public class ProductService {

    /**
     * Requests the manufacturers that match the input and relays the outcome to the caller.
     */
    public void getAvailableManufacturers(final GetAvailableManufacturersInput input, final IResponseCallback callback) throws JSONException {
        // Build a proxy implementation of the service interface
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IProductService> clazz = IProductService.class;
        // Registration on the client happens before the handler is created, and it repeats each
        // time any method here runs.
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        // The proxy routes each IProductService method call to invocationHandler, which is how the
        // method below yields an ApiCall without an implementing class.
        IProductService apiService = (IProductService)Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz }, invocationHandler);
        // The ApiCall is typed as a GlobalWrapper around a list of ManufacturerModel, but the
        // callback below receives a plain Object, so the caller has to cast it.
        ApiCall<GlobalWrapper<ArrayList<ManufacturerModel>>> call = apiService.getAvailableManufacturers(input);

        HttpUtilities httpUtilities = new HttpUtilities();
        // A new HttpUtilities is made for each request. The anonymous callback captures the
        // caller's callback, which the language requires to be final or effectively final.
        httpUtilities.post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(CustomError customError) {
                customError.getMessage();
                callback.onError(customError);
            }
        });
    }
    /**
     * Fetches the subcategories described by the input; success and error are passed straight
     * through.
     */
    public void getSubCategories(final GetSubcategoryInput input, final IResponseCallback callback) throws JSONException {
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IProductService> clazz = IProductService.class;
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        IProductService apiService = (IProductService)Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz }, invocationHandler);
        ApiCall<GlobalWrapper<ArrayList<CategoryModel>>> call = apiService.getSubCategories(input);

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
     * Takes no input: the proxy method is called with no arguments, so every call asks for the
     * same category list.
     */
    public void getAvailableCategoriesForMobile(final IResponseCallback callback) throws JSONException {
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IProductService> clazz = IProductService.class;
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        IProductService apiService = (IProductService)Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz }, invocationHandler);
        ApiCall<GlobalWrapper<ArrayList<CategoryModel>>> call = apiService.getAvailableCategoriesForMobile();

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
     * Fetches products for the given input; at the ApiCall level the result is a GlobalWrapper
     * around a list of ProductModel.
     */
    public void getProductList(final GetProductListInput input,final IResponseCallback callback) throws JSONException {
        ConsentConfigProvider apiClient = ApiClient.getClientBild();
        Class<IProductService> clazz = IProductService.class;
        apiClient.register(clazz);
        InvocationHandler invocationHandler = new ServiceInvocationHandler(apiClient, clazz);
        IProductService apiService = (IProductService)Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz }, invocationHandler);
        ApiCall<GlobalWrapper<ArrayList<ProductModel>>> call = apiService.getProductList(input);

        HttpUtilities httpUtilities = new HttpUtilities();
        httpUtilities.post(call, new IHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                // The payload is forwarded untouched, with no cast or null check.
                callback.onSuccess(response);
            }

            @Override
            public void onError(CustomError customError) {
                callback.onError(customError);
            }
        });
    }
}
