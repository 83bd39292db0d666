/*
 * Wraps a free add-on offer as a service notification: the constructor stores its three values
 * unchanged, the interface methods hand them back, and the type is fixed to FREE_ADDON.
 */
package com.meldalio.oneapp.service.data.entities.service.details;

import com.meldalio.oneapp.serviceinterface.data.IServiceNotification;
import com.meldalio.oneapp.serviceinterface.data.NotificationType;

import java.io.Serializable;

/**
 * Offers the customer a free add-on; the related object is its {@link ExtraData} (what it gives).
 */
public class FreeAddonNotification implements IServiceNotification, Serializable {

    private final String description;
    private final String chipText;
    private final ExtraData extraData;

    public FreeAddonNotification(String description, String chipText, ExtraData extraData) {
        this.description = description;
        this.chipText = chipText;
        this.extraData = extraData;
    }

    @Override
    public NotificationType notificationType() {
        return NotificationType.FREE_ADDON;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String chipText() {
        return chipText;
    }

    /**
     * Callers get a plain Object and must cast it to ExtraData; it is null if null was passed to
     * the constructor.
     */
    @Override
    public Object relatedObject() {
        return extraData;
    }
}
