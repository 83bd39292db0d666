package com.meldalio.oneapp.service.data.entities.service;

import com.google.gson.annotations.SerializedName;
import com.meldalio.oneapp.core.data.entity.Price;
import com.meldalio.oneapp.core.data.entity.PriceDescription;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.ChargePeriod;
import app.ui.ResourceIds10;
import app.ui.Translator;

/**
 * An add-on of a service (an extra package or option), as the add-on lists show it.
 */
public class Addon implements Serializable {

    /** The currency code of a cost paid with loyalty points. */
    private static final String POINTS = "points";

    /**
     * The order state of the add-on, as the older add-on API reports it.
     */
    public enum Status {
        @SerializedName(value = "active", alternate = {"ACTIVE", "Active"})
        ACTIVE,
        @SerializedName(value = "ordered", alternate = {"ORDERED", "Ordered"})
        ORDERED,
        @SerializedName(value = "terminated", alternate = {"TERMINATED", "Terminated"})
        TERMINATED
    }

    /**
     * The state of the add-on as the newer add-on API reports it; statusName is the id of its
     * translated label.
     */
    public enum NewStatus {
        @SerializedName(value = "Active", alternate = {"ACTIVE", "active"})
        ACTIVE("Active"),
        @SerializedName(value = "Pending_active", alternate = {"PENDING_ACTIVE", "pending_active"})
        PENDING_ACTIVE("Pending_active"),
        @SerializedName(value = "Suspended", alternate = {"SUSPENDED", "suspended"})
        SUSPENDED("Suspended"),
        @SerializedName(value = "Pending_terminated", alternate = {"PENDING_TERMINATED", "pending_terminated"})
        PENDING_TERMINATED("Pending_terminated"),
        @SerializedName(value = "Available", alternate = {"AVAILABLE", "available"})
        AVAILABLE("Available");

        private final String statusName;

        NewStatus(String statusName) {
            this.statusName = statusName;
        }

        public String getStatusName() {
            return statusName;
        }
    }

    private String id;
    private String name;
    private String description;
    private String statusDescription;
    private String pendingActionDescription;
    private String actionDescription;
    private String webviewLink;
    private String webviewLabel;
    private Status status;
    private NewStatus newStatus;
    private Price cost;
    private PriceDescription priceDescription;
    private ChargePeriod recurringChargePeriod;
    private Integer recurringChargeDuration;
    private Plan currentPlan;
    private List<String> tags;
    private String orderDate;
    private String validUntil;
    private String reactivationDate;
    private String terminationDate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getPendingActionDescription() {
        return pendingActionDescription;
    }

    public String getActionDescription() {
        return actionDescription;
    }

    public String getWebviewLink() {
        return webviewLink;
    }

    public String getWebviewLabel() {
        return webviewLabel;
    }

    public Status getStatus() {
        return status;
    }

    public boolean hasStatus(Status status) {
        return this.status == status;
    }

    public NewStatus getNewStatus() {
        return newStatus;
    }

    public boolean hasNewStatus(NewStatus newStatus) {
        return this.newStatus == newStatus;
    }

    public Price getCost() {
        return cost;
    }

    public boolean hasCost() {
        return cost != null;
    }

    /** A loyalty add-on is paid with points: its cost is in the currency "points". */
    public boolean isLoyaltyAddon() {
        return cost != null && POINTS.equals(cost.getCurrencyCode());
    }

    /** The cost in points, as the points_amount text words it. */
    public CharSequence getPointsFormat(Translator translator) {
        Map<String, Object> placeHolders = new HashMap<>();
        placeHolders.put("points", cost != null && cost.getAmount() != null ? cost.getAmount().longValue() : 0L);
        return translator.getTranslation(ResourceIds10.StringIds.points_amount, placeHolders);
    }

    public PriceDescription getPriceDescription() {
        return priceDescription;
    }

    /** Whether the server words the price itself (see getPriceDescription). */
    public boolean hasPriceDescription() {
        return priceDescription != null && priceDescription.getValueLabel() != null
                && !priceDescription.getValueLabel().isEmpty();
    }

    public ChargePeriod getRecurringChargePeriod() {
        return recurringChargePeriod;
    }

    public boolean hasRecurringChargePeriod() {
        return recurringChargePeriod != null;
    }

    public Integer getRecurringChargeDuration() {
        return recurringChargeDuration;
    }

    /** The plan of the add-on the service has now, or null when it has no plans. */
    public Plan getCurrentPlan() {
        return currentPlan;
    }

    /** The badges of the add-on; empty, never null. */
    public List<String> getTags() {
        return tags == null ? Collections.<String>emptyList() : tags;
    }

    public DateTime getOrderDateDateTimeObject() {
        return toDateTime(orderDate);
    }

    public DateTime getValidUntilDateTimeObject() {
        return toDateTime(validUntil);
    }

    public DateTime getReactivationDateDateTimeObject() {
        return toDateTime(reactivationDate);
    }

    public DateTime getTerminationDateDateTimeObject() {
        return toDateTime(terminationDate);
    }

    private static DateTime toDateTime(String date) {
        return date == null || date.isEmpty() ? null : DateTime.parse(date);
    }
}
