package com.gardavik.webshoplibrary.Models;

import java.util.ArrayList;

/**
 * The order the cart makes. CreditCheckPhone: the product id of a phone sold on instalments,
 * whose order needs the customer's credit check first (null: no credit check).
 */
public class WebShopOrderModel {

    public Integer CreditCheckPhone;
    public ArrayList<OrderItemNewModel> Items = new ArrayList<>();
    public String DeliveryAddress;
}
