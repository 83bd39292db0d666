package com.meldalio.oneapp.service.data.entities.service;

import com.meldalio.oneapp.service.data.entities.service.productoffering.ProductOfferingPrice;

import java.io.Serializable;
import java.util.List;

/**
 * An offering a service can be ordered with: its id, name, description and prices, whether the
 * customer has it now, and its priority among the offerings (the higher, the sooner it is offered).
 */
public class ProductOffering implements Serializable {

    private String id;
    private String name;
    private String description;
    private boolean active;
    private List<ProductOfferingPrice> productOfferingPrices;
    private int priority;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public boolean isActive() {
        return active;
    }

    public List<ProductOfferingPrice> getProductOfferingPrices() {
        return productOfferingPrices;
    }

    public int getPriority() {
        return priority;
    }
}
