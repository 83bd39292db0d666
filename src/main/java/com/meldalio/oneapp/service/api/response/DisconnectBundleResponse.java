package com.meldalio.oneapp.service.api.response;

import java.io.Serializable;
import java.util.List;

/**
 * The outcome of disconnecting a bundle: the services disconnected, those that could not be, and a
 * message.
 */
public class DisconnectBundleResponse implements Serializable {

    private List<ServiceDto> disconnectedServices;
    private List<ServiceDto> servicesFailedToDisconnect;
    private String message;

    public List<ServiceDto> getDisconnectedServices() {
        return disconnectedServices;
    }

    public List<ServiceDto> getServicesFailedToDisconnect() {
        return servicesFailedToDisconnect;
    }

    public String getMessage() {
        return message;
    }
}
