package com.meldalio.oneapp.helpandsupport.data.entity;

/**
 * The body of the request that closes a ticket: only its new status.
 */
public class TicketCloseResponse {

    private SupportTicketResponse.Status ticketStatus;

    public SupportTicketResponse.Status getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(SupportTicketResponse.Status ticketStatus) {
        this.ticketStatus = ticketStatus;
    }
}
