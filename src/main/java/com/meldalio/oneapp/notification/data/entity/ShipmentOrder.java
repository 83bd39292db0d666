package com.meldalio.oneapp.notification.data.entity;

import java.io.Serializable;

/**
 * The shipment an order message tells about.
 */
public class ShipmentOrder implements Serializable {

    private String orderNumber;
    private String trackingId;
    private String status;
    /**
     * As an ISO date; null while unknown.
     */
    private String estimatedDateOfDelivery;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public String getStatus() {
        return status;
    }

    public String getEstimatedDateOfDelivery() {
        return estimatedDateOfDelivery;
    }
}
