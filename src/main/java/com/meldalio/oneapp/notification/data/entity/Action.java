package com.meldalio.oneapp.notification.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A button of a message: it opens a link, or approves or rejects the add-on order the message
 * asks about.
 */
public class Action implements Serializable {

    private String label;
    private Type type;
    private String url;

    public String getLabel() {
        return label;
    }

    public Type getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public enum Type {
        @SerializedName("link")
        LINK,
        @SerializedName("approve")
        APPROVE,
        @SerializedName("reject")
        REJECT
    }
}
