package com.gardavik.webshoplibrary.Models;

/**
 * A product of the catalogue. CreditCheck: sold on instalments, so an order holding it needs the customer's credit check.
 */
public class ProductModel {

    public int Id;
    public String Name;
    public String Description;
    public double Price;
    public int CategoryId;
    public int ManufacturerId;
    public String ManufacturerName;
    public boolean CreditCheck;
}
