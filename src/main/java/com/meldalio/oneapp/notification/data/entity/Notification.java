package com.meldalio.oneapp.notification.data.entity;

import com.google.gson.annotations.SerializedName;
import com.moe.pushlibrary.models.PromotionalMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One message of the customer's inbox. A new message is COMPLETE until the customer reads it.
 * Ticket and order messages name the ticket or the shipment they tell about; request messages
 * name the add-on order an administrator is asked to approve.
 */
public class Notification implements Serializable {

    private String id;
    private String subject;
    private String body;
    /**
     * When the message was sent, as an ISO date-time.
     */
    private String sendTimeComplete;
    private Status status;
    private Type type;
    private String ticketId;
    private String orderId;
    private ShipmentOrder shipmentOrder;
    private List<Action> actions = new ArrayList<>();
    /**
     * A push message of the marketing service listed with the inbox's messages (not from the
     * backend): its details come with it.
     */
    private transient PromotionalMessage pushMessage;

    /** A push message the MoEngage inbox holds, as a row of the inbox; unread until clicked. */
    public static Notification fromPushMessage(PromotionalMessage message) {
        Notification notification = new Notification();
        notification.id = message.msgId;
        notification.subject = message.title;
        notification.body = message.message;
        notification.sendTimeComplete = message.gtime;
        notification.type = Type.MESSAGE;
        notification.status = message.isClicked ? Status.READ : Status.COMPLETE;
        notification.pushMessage = message;
        return notification;
    }

    public PromotionalMessage getPushMessage() {
        return pushMessage;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public String getSendTimeComplete() {
        return sendTimeComplete;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Type getType() {
        return type;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getOrderId() {
        return orderId;
    }

    public ShipmentOrder getShipmentOrder() {
        return shipmentOrder;
    }

    public List<Action> getActions() {
        return actions != null ? actions : new ArrayList<>();
    }

    public enum Status {
        /**
         * Delivered and not read yet.
         */
        @SerializedName("complete")
        COMPLETE,
        @SerializedName("read")
        READ
    }

    public enum Type {
        @SerializedName("message")
        MESSAGE,
        @SerializedName("ticket")
        TICKET,
        @SerializedName("order")
        ORDER,
        @SerializedName("request")
        REQUEST
    }
}
