/*
 * Retrofit declarations of the two cart endpoints. Both post the whole WebShopOrderInput as JSON
 * and take the authorization value, which CartService builds from "Bearer " and the access token.
 */
package com.gardavik.webshoplibrary.Services.Interface;

import com.gardavik.webshoplibrary.Models.Input.WebShopOrderInput;
import com.gardavik.webshoplibrary.Models.OrderModel;
import com.gardavik.webshoplibrary.Services.Wrappers.GlobalWrapper;

import app.ui.ApiCall;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The cart's order: its credit check and placing it, for the logged-in customer.
 */
public interface ICartService {

    /**
     * Answers a Boolean in the wrapper's data.
     */
    @POST("api/Cart/CreditCheckForOrder")
    ApiCall<GlobalWrapper<Boolean>> creditCheckForOrder(@Body WebShopOrderInput input, @Header("Authorization") String authorization);

    @POST("api/Cart/CreateOrder")
    ApiCall<GlobalWrapper<OrderModel>> createOrder(@Body WebShopOrderInput input, @Header("Authorization") String authorization);
}
