/*
 * Holds a single order id, set only through its constructor.
 */
package com.gardavik.webshoplibrary.Models.Input;

/**
 * The order to cancel.
 */
public class CancelOrderInput {

    public int OrderId;

    public CancelOrderInput(int orderId) {
        this.OrderId = orderId;
    }
}
