package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;

/**
 * The shipment of a service's device while it is on its way: the carrier's tracking code and page,
 * and the date it is expected to arrive (ISO date).
 */
public class TrackingDetails implements Serializable {
    private String trackingCode;
    private String carrierTrackingUrl;
    private String estimatedDateOfDelivery;

    public String getTrackingCode() {
        return trackingCode;
    }

    public String getCarrierTrackingUrl() {
        return carrierTrackingUrl;
    }

    public String getEstimatedDateOfDelivery() {
        return estimatedDateOfDelivery;
    }
}
