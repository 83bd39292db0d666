package com.meldalio.oneapp.helpandsupport.data.entity;

/**
 * The body of the request that changes a ticket's contact details or notification channel. Fields
 * left null are not changed.
 */
public class ActionTabUpdateRequest {

    private String contactName;
    private String contactPhone;
    private String contactEmail;
    private SupportTicketDetail.NotificationChannel notificationChannel;

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setNotificationChannel(SupportTicketDetail.NotificationChannel notificationChannel) {
        this.notificationChannel = notificationChannel;
    }
}
