package app.ui;

/**
 * The states of a subscription service as they are reported by name (analytics and the service's
 * status text): each constant carries its name.
 */
public enum SubscriptionStatusEnum {
    ACTIVE("active"),
    BEING_DELIVERED("being_delivered"),
    SCHEDULED_FOR_FREEZE("scheduled_for_freeze"),
    FROZEN("frozen"),
    SUSPENDED("suspended"),
    UNKNOWN("unknown");

    private final String subscriptionServiceStatusName;

    SubscriptionStatusEnum(String subscriptionServiceStatusName) {
        this.subscriptionServiceStatusName = subscriptionServiceStatusName;
    }

    public String getSubscriptionServiceStatusName() {
        return subscriptionServiceStatusName;
    }
}
