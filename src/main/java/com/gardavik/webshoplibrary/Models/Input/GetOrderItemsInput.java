package com.gardavik.webshoplibrary.Models.Input;

/**
 * The order whose lines are asked for.
 */
public class GetOrderItemsInput {

    public int OrderId;

    public GetOrderItemsInput(int orderId) {
        this.OrderId = orderId;
    }
}
