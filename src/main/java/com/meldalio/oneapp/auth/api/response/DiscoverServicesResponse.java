package com.meldalio.oneapp.auth.api.response;

import java.util.List;

import app.ui.ServiceItem;

/**
 * The answer of addServices/: the services found for the credentials or PIN given, split into
 * those added to the profile and those that could not be added, with a message for the user.
 */
public class DiscoverServicesResponse {

    private List<ServiceItem> addedServices;

    private List<ServiceItem> nonAddedServices;

    private String message;

    public List<ServiceItem> getAddedServices() {
        return addedServices;
    }

    public List<ServiceItem> getNonAddedServices() {
        return nonAddedServices;
    }

    public String getMessage() {
        return message;
    }
}
