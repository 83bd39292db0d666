/*
 * Built only through createModification, since the constructor is private. That factory fixes the
 * action to "modify" and fills in the product, its recurring price with the method paying it, and
 * the characteristics to change.
 */
package com.meldalio.oneapp.payment.api.request;

import com.meldalio.oneapp.core.data.entity.Characteristic;

import java.util.List;

/**
 * An order that changes a subscription and pays its recurring price upfront.
 */
public class ProductOrderUpfrontRequest {

    private String action;
    private String productId;
    private RecurringPrice recurringPrice;
    private List<Characteristic> characteristics;

    private ProductOrderUpfrontRequest() {
    }

    /**
     * Null arguments are stored as given.
     */
    public static ProductOrderUpfrontRequest createModification(RecurringPrice recurringPrice, String productId, List<Characteristic> characteristics) {
        ProductOrderUpfrontRequest request = new ProductOrderUpfrontRequest();
        request.action = "modify";
        request.productId = productId;
        request.recurringPrice = recurringPrice;
        request.characteristics = characteristics;
        return request;
    }
}
