package com.gardavik.webshoplibrary.Models;

/**
 * One of the customer's orders.
 */
public class OrderModel {

    public int Id;
    public String Number;
    public String Date;
    public String Status;
    public double Total;
    public String DeliveryAddress;
}
