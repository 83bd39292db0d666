/*
 * Holds one order's shipment as the repository returns it, read only through getters. It carries
 * the order number, tracking id, status, expected delivery date and the steps so far, each step
 * being a date and a description.
 */
package com.meldalio.oneapp.notification.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One order with its shipment and the steps it has gone through.
 */
public class ShipmentOrderDetails {

    private String orderNumber;
    private String trackingId;
    private String status;
    private String estimatedDateOfDelivery;
    /**
     * Starts empty, so an object whose steps were never set yields no step rows when
     * OrderDetailsActivity iterates getSteps.
     */
    private List<Step> steps = new ArrayList<>();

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

    public List<Step> getSteps() {
        return steps;
    }

    public static class Step {
        private String date;
        private String description;

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }
    }
}
