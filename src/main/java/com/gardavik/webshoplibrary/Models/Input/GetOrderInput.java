package com.gardavik.webshoplibrary.Models.Input;

/**
 * The order asked for.
 */
public class GetOrderInput {

    public int OrderId;

    public GetOrderInput(int orderId) {
        this.OrderId = orderId;
    }
}
