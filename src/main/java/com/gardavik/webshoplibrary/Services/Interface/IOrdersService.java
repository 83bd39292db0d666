/*
 * Retrofit declarations of the order endpoints, each a POST answered in GlobalWrapper. getOrders
 * and getOrder carry the Authorization header, while getOrderItems and cancelOrder send only their
 * input as the body.
 */
package com.gardavik.webshoplibrary.Services.Interface;

import com.gardavik.webshoplibrary.Models.Input.CancelOrderInput;
import com.gardavik.webshoplibrary.Models.Input.GetOrderInput;
import com.gardavik.webshoplibrary.Models.Input.GetOrderItemsInput;
import com.gardavik.webshoplibrary.Models.Input.GetOrdersInput;
import com.gardavik.webshoplibrary.Models.OrderItemNewModel;
import com.gardavik.webshoplibrary.Models.OrderModel;
import com.gardavik.webshoplibrary.Services.Wrappers.GlobalWrapper;

import java.util.ArrayList;

import app.ui.ApiCall;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The logged-in customer's orders. The authorization value is "Bearer " and the access token.
 */
public interface IOrdersService {

    /**
     * Answers the lines of one order as OrderItemNewModel items.
     */
    @POST("api/Orders/GetOrderItems")
    ApiCall<GlobalWrapper<ArrayList<OrderItemNewModel>>> getOrderItems(@Body GetOrderItemsInput input);

    /**
     * Answers the customer's orders as a list of OrderModel.
     */
    @POST("api/Orders/GetOrders")
    ApiCall<GlobalWrapper<ArrayList<OrderModel>>> getOrders(@Body GetOrdersInput input, @Header("Authorization") String authorization);

    /**
     * Answers a Boolean in the wrapper's data.
     */
    @POST("api/Orders/CancelOrder")
    ApiCall<GlobalWrapper<Boolean>> cancelOrder(@Body CancelOrderInput input);

    @POST("api/Orders/GetOrder")
    ApiCall<GlobalWrapper<OrderModel>> getOrder(@Body GetOrderInput input, @Header("Authorization") String authorization);
}
