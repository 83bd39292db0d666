package com.meldalio.oneapp.service.data.entities.service;

import com.meldalio.oneapp.serviceinterface.data.IServiceNotification;
import com.meldalio.oneapp.serviceinterface.data.NotificationType;

import java.io.Serializable;

/**
 * Tells that the service is suspended; the related object is the suspended product.
 */
public class Suspended implements IServiceNotification, Serializable {

    private final String description;
    private final Object relatedObject;

    public Suspended(String description, Object relatedObject) {
        this.description = description;
        this.relatedObject = relatedObject;
    }

    @Override
    public NotificationType notificationType() {
        return NotificationType.SUSPENDED_SERVICE;
    }

    @Override
    public String description() {
        return description;
    }

    /** None: the chip text comes from the notification type. */
    @Override
    public String chipText() {
        return null;
    }

    @Override
    public Object relatedObject() {
        return relatedObject;
    }
}
