/*
 * Holds one support ticket as loaded: the ticket, its history, the contact fields and the
 * notification channel. Only the service name, category and label of TicketDetail and the selected
 * flag of ActionNotificationOption have setters, so these are the parts code can change after
 * loading; everything else is read-only here. Every nested class is Serializable as well, because
 * Java serialization of the whole detail needs every object it holds to be serializable.
 */
package com.meldalio.oneapp.helpandsupport.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.AssetCategory;

/**
 * The detail of one support ticket: the ticket itself, its history and, when the action tab is
 * enabled, the contact details and the notification channel the customer chose.
 */
public class SupportTicketDetail implements Serializable {

    private TicketDetail ticketDetail;
    /**
     * Starts as an empty list, so a freshly constructed detail returns an empty history rather
     * than null.
     */
    private List<HistoryEntry> history = new ArrayList<>();
    /**
     * The three contact fields and the channel match the fields ActionTabUpdateRequest sends when
     * they change.
     */
    private String contactName;
    private String contactPhone;
    private String contactEmail;
    private NotificationChannel notificationChannel;

    public TicketDetail getTicketDetail() {
        return ticketDetail;
    }

    public List<HistoryEntry> getHistory() {
        return history;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public NotificationChannel getNotificationChannel() {
        return notificationChannel;
    }

    public static class TicketDetail implements Serializable {
        private String id;
        private String subject;
        private String description;
        private String category;
        private SupportTicketResponse.Status status;
        private String creationDate;
        private String lastUpdate;
        /**
         * Whether the ticket may be closed; it defaults to false when not set.
         */
        private boolean closable;
        /**
         * The service id has no setter, unlike the service name, category and label below, which
         * can be filled in after loading.
         */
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

        public String getDescription() {
            return description;
        }

        public String getCategory() {
            return category;
        }

        public SupportTicketResponse.Status getStatus() {
            return status;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public boolean isClosable() {
            return closable;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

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

    /**
     * One step of the ticket's history, newest first.
     */
    public static class HistoryEntry implements Serializable {
        private String date;
        private String text;
        private SupportTicketResponse.Status status;

        public String getDate() {
            return date;
        }

        public String getText() {
            return text;
        }

        public SupportTicketResponse.Status getStatus() {
            return status;
        }
    }

    /**
     * The channels through which the customer hears about the ticket; each option is selected or
     * not.
     */
    public static class NotificationChannel implements Serializable {
        /**
         * Starts empty in a fresh object; each option keeps its own selected flag.
         */
        private List<ActionNotificationOption> actionNotificationOptions = new ArrayList<>();

        public List<ActionNotificationOption> getActionNotificationOptions() {
            return actionNotificationOptions;
        }
    }

    public static class ActionNotificationOption implements Serializable {
        /**
         * Channel and value are kept as the strings received and have no setters.
         */
        private String channel;
        private String value;
        private boolean selected;

        public String getChannel() {
            return channel;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes the option in place, inside the NotificationChannel that ActionTabUpdateRequest
         * also carries.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
