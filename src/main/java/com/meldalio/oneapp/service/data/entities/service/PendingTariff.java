package com.meldalio.oneapp.service.data.entities.service;

import com.meldalio.oneapp.serviceinterface.data.IServiceNotification;
import com.meldalio.oneapp.serviceinterface.data.NotificationType;

import java.io.Serializable;

/**
 * A tariff change the customer has still to confirm; the related object is the pending tariff.
 */
public class PendingTariff implements IServiceNotification, Serializable {

    private final String description;
    private final Object relatedObject;

    public PendingTariff(String description, Object relatedObject) {
        this.description = description;
        this.relatedObject = relatedObject;
    }

    @Override
    public NotificationType notificationType() {
        return NotificationType.CONFIRM_TARIFF;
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
