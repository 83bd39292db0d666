package com.meldalio.oneapp.notification.api.response;

/**
 * The add-on order after the administrator's answer: its add-on and whether it is now active.
 */
public class AddOnRequestedResponse {

    private String orderId;
    private String addOnName;
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public String getAddOnName() {
        return addOnName;
    }

    public String getStatus() {
        return status;
    }
}
