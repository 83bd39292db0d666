package com.meldalio.oneapp.serviceinterface.data.entities.service;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.FreezeState;

/**
 * An order on a service: what it does to the service (action), which service and offering, its
 * settings as named characteristics, and a message where the order carries one (a gift coupon).
 */
public class ProductOrderRequest implements Serializable {

    /**
     * A named setting of an order.
     */
    public static class Characteristic implements Serializable {

        private final String name;
        private final String value;

        public Characteristic(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    private String action;
    private String productId;
    private String productOfferingId;
    private List<Characteristic> characteristics;
    private String message;
    private List<? extends Serializable> recurringPrices;

    private ProductOrderRequest() {
    }

    /**
     * Changes a service, optionally to another offering, with the given settings.
     */
    public static ProductOrderRequest createModification(String productId, String productOfferingId, List<Characteristic> characteristics) {
        ProductOrderRequest request = new ProductOrderRequest();
        request.action = "modify";
        request.productId = productId;
        request.productOfferingId = productOfferingId;
        request.characteristics = characteristics;
        return request;
    }

    /**
     * Changes a service with the given settings and sends its recurring prices along, as an
     * activated freeze or suspension does.
     */
    public static ProductOrderRequest createModification(String productId, String productOfferingId, List<Characteristic> characteristics,
                                                         List<? extends Serializable> recurringPrices) {
        ProductOrderRequest request = createModification(productId, productOfferingId, characteristics);
        request.recurringPrices = recurringPrices;
        return request;
    }

    /**
     * Removes an offering (an add-on) from a service.
     */
    public static ProductOrderRequest createDeletion(String productId, String productOfferingId) {
        ProductOrderRequest request = new ProductOrderRequest();
        request.action = "delete";
        request.productId = productId;
        request.productOfferingId = productOfferingId;
        request.characteristics = new ArrayList<>();
        return request;
    }

    /**
     * Sends a coupon of the service to another number (given among the characteristics).
     */
    public static ProductOrderRequest createSendCouponRequest(String productId, List<Characteristic> characteristics) {
        ProductOrderRequest request = new ProductOrderRequest();
        request.action = "sendCoupon";
        request.productId = productId;
        request.characteristics = characteristics;
        return request;
    }

    /**
     * The setting that tells a modification which freeze step to take.
     */
    public static Characteristic createActionCharacteristics(FreezeState freezeState) {
        return new Characteristic("freezeAction", freezeState.name());
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
