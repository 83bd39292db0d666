package com.meldalio.oneapp.service.data.entities.service;

import java.io.Serializable;
import java.util.List;

/**
 * ServiceOutageDetail
 */
public class ServiceOutageDetail implements Serializable {

    private String productName;
    private String title;
    private String description;
    /** PLANNED or ONGOING. */
    private String status;
    private String startDate;
    private String endDate;
    private List<Offer> offers;

    public String getProductName() {
        return productName;
    }

    public String getTitle() {
        return title;
    }

    /** HTML; its links open in the browser. */
    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /** The offers the customer can take while the service is down; null when there are none. */
    public List<Offer> getOffers() {
        return offers;
    }
}
