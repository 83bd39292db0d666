package com.meldalio.oneapp.service.data.entities.service;

import com.google.gson.annotations.SerializedName;
import com.meldalio.oneapp.serviceinterface.data.IServiceNotification;
import com.meldalio.oneapp.serviceinterface.data.NotificationType;

import java.io.Serializable;

/**
 * An outage of the service as the server reports it: its message and, when there is one, the
 * product offered in its place.
 */
public class ServiceOutage implements IServiceNotification, Serializable {

    /** What a card shows for an outage: its text, its kind and the text of its button. */
    public static class ServiceOutageModel {
        private final CharSequence text;
        private final NotificationType type;
        private final CharSequence buttonText;

        public ServiceOutageModel(CharSequence text, NotificationType type, CharSequence buttonText) {
            this.text = text;
            this.type = type;
            this.buttonText = buttonText;
        }

        public CharSequence getText() {
            return text;
        }

        public NotificationType getType() {
            return type;
        }

        public CharSequence getButtonText() {
            return buttonText;
        }
    }

    @SerializedName("message")
    private String message;
    @SerializedName("buttonText")
    private String buttonText;
    @SerializedName("substituteProduct")
    private Object substituteProduct;

    public String getMessage() {
        return message;
    }

    public String getButtonText() {
        return buttonText;
    }

    public Object getSubstituteProduct() {
        return substituteProduct;
    }

    @Override
    public NotificationType notificationType() {
        return NotificationType.SERVICE_OUTAGE;
    }

    @Override
    public String description() {
        return message;
    }

    /** None: the chip text comes from the notification type. */
    @Override
    public String chipText() {
        return null;
    }

    @Override
    public Object relatedObject() {
        return substituteProduct;
    }
}
