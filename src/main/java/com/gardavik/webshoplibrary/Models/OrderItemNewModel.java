package com.gardavik.webshoplibrary.Models;

/**
 * One line of an order.
 */
public class OrderItemNewModel {

    public int ProductId;
    public String Name;
    public int Quantity;
    public double Price;
}
