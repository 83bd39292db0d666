package com.meldalio.oneapp.billing.data.entity.ebill;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One channel through which a billing account is told of a new e-bill, with its address (an
 * e-mail, a number) and whether it is chosen.
 */
public class EbillNotificationOption implements Serializable {

    private Type type;
    private String value;
    private boolean selected;

    public EbillNotificationOption(Type type, String value, boolean selected) {
        this.type = type;
        this.value = value;
        this.selected = selected;
    }

    public Type getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean getSelected() {
        return selected;
    }

    public enum Type {
        @SerializedName("SMS")
        SMS,
        @SerializedName("EMAIL")
        EMAIL,
        @SerializedName("PUSH_NOTIFICATION")
        PUSH_NOTIFICATION,
        @SerializedName("DO_NOT_NOTIFY")
        DO_NOT_NOTIFY
    }
}
