/*
 * Holds a support ticket's id, subject, description, status and creation date, read only through
 * getters. The status reuses the help-and-support ticket status type, which TicketStatusMapper
 * turns into a translated label for the ticket details screen.
 */
package com.meldalio.oneapp.notification.data.entity;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;

/**
 * The support ticket a ticket message tells about.
 */
public class Ticket {

    private String id;
    private String subject;
    private String description;
    private SupportTicketResponse.Status status;
    private String creationDate;

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public SupportTicketResponse.Status getStatus() {
        return status;
    }

    public String getCreationDate() {
        return creationDate;
    }
}
