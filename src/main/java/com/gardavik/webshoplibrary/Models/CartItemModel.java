package com.gardavik.webshoplibrary.Models;

/**
 * A product in the cart and how many of it.
 */
public class CartItemModel {

    public ProductModel Product;
    public int Quantity;

    public CartItemModel(ProductModel product, int quantity) {
        this.Product = product;
        this.Quantity = quantity;
    }
}
