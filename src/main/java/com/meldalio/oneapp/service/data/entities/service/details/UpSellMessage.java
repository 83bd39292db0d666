package com.meldalio.oneapp.service.data.entities.service.details;

import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * The upsell campaign offered on a service: the banner content as the backend sends it, built into
 * a view by the banner module.
 */
public class UpSellMessage implements Serializable {
    public JsonObject message;
}
