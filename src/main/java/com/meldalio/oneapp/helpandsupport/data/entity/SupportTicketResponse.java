/*
 * Holds one page of support tickets as Gson reads it from the server answer: an open list, a
 * closed list and a flag for a further page. Each Ticket carries the server's fields plus three
 * service fields with setters, so the client can fill them after parsing. The Status enum maps the
 * wire strings to constants.
 */
package com.meldalio.oneapp.helpandsupport.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ui.AssetCategory;

/**
 * One page of the customer's support tickets, split into open and closed ones.
 */
public class SupportTicketResponse {

    /**
     * Starts as an empty list, so an answer without this key still gives an empty list rather than
     * null when Gson builds the object through its no-argument constructor. The closed list below
     * works the same way.
     */
    private List<Ticket> openTickets = new ArrayList<>();
    private List<Ticket> closedTickets = new ArrayList<>();
    /**
     * Whether the server holds a further page after this one.
     */
    private boolean hasMore;

    public List<Ticket> getOpenTickets() {
        return openTickets;
    }

    public List<Ticket> getClosedTickets() {
        return closedTickets;
    }

    /**
     * The field is a primitive, so an answer without the flag reads as false, meaning no further
     * page.
     */
    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Each constant's serialized name is the string the server sends, for example "inProgress" for
     * IN_PROGRESS. With Gson's enum handling, a string not listed here reads as null.
     */
    public enum Status {
        @SerializedName("submitted")
        SUBMITTED,
        @SerializedName("acknowledged")
        ACKNOWLEDGED,
        @SerializedName("inProgress")
        IN_PROGRESS,
        @SerializedName("pending")
        PENDING,
        @SerializedName("held")
        HELD,
        @SerializedName("resolved")
        RESOLVED,
        @SerializedName("rejected")
        REJECTED,
        @SerializedName("cancelled")
        CANCELLED,
        @SerializedName("closed")
        CLOSED
    }

    /**
     * One ticket of the list. The service fields are filled on the client from the asset whose id
     * is the ticket's service id.
     */
    public static class Ticket implements java.io.Serializable {
        private String id;
        private String subject;
        private String category;
        private Status status;
        private String creationDate;
        private String lastUpdate;
        private String serviceId;
        private String serviceName;
        private AssetCategory serviceCategory;
        private String serviceLabel;

        public String getId() {
            return id;
        }

        public String getSubject() {
            return subject;
        }

        public String getCategory() {
            return category;
        }

        public Status getStatus() {
            return status;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        /**
         * Only the three service fields have setters; every other field is set only by parsing.
         */
        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public AssetCategory getServiceCategory() {
            return serviceCategory;
        }

        public void setServiceCategory(AssetCategory serviceCategory) {
            this.serviceCategory = serviceCategory;
        }

        public String getServiceLabel() {
            return serviceLabel;
        }

        public void setServiceLabel(String serviceLabel) {
            this.serviceLabel = serviceLabel;
        }
    }
}
