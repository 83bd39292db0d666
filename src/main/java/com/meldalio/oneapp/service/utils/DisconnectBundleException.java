package com.meldalio.oneapp.service.utils;

import java.util.List;

/**
 * A bundle's disconnection that disconnected none of its services: the labels of those that could
 * not be disconnected, for the error screen.
 */
public class DisconnectBundleException extends RuntimeException {

    public final List<String> failedServiceNames;

    public DisconnectBundleException(List<String> failedServiceNames) {
        super("Services not disconnected: " + failedServiceNames);
        this.failedServiceNames = failedServiceNames;
    }
}
