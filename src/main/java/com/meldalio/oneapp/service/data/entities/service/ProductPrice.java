package com.meldalio.oneapp.service.data.entities.service;

import com.meldalio.oneapp.core.data.entity.Price;

import java.io.Serializable;

/**
 * A named price of a service, and whether the customer can pay it in the app.
 */
public class ProductPrice implements Serializable {

    private String name;
    private Price price;
    private boolean payable;

    public String getName() {
        return name;
    }

    public Price getPrice() {
        return price;
    }

    public boolean isPayable() {
        return payable;
    }
}
