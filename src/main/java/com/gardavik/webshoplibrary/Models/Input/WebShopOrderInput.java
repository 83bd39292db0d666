package com.gardavik.webshoplibrary.Models.Input;

import com.gardavik.webshoplibrary.Models.WebShopOrderModel;

/**
 * The cart as an order: what the credit check and the order's placing send.
 */
public class WebShopOrderInput {

    public WebShopOrderModel model = new WebShopOrderModel();
}
