package com.meldalio.oneapp.service.data.entities.service;

import com.meldalio.oneapp.serviceinterface.data.IServiceNotification;
import com.meldalio.oneapp.serviceinterface.data.NotificationType;

import java.io.Serializable;

/**
 * The state of a device order (scheduled for freeze, being delivered, suspended, frozen): its
 * kind is one of the TAURUS_* notification types.
 */
public class TaurusNotification implements IServiceNotification, Serializable {

    private final NotificationType type;
    private final String description;
    private final Object relatedObject;

    public TaurusNotification(NotificationType type, String description, Object relatedObject) {
        this.type = type;
        this.description = description;
        this.relatedObject = relatedObject;
    }

    @Override
    public NotificationType notificationType() {
        return type;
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
