package com.meldalio.oneapp.notification.api.request;

/**
 * An administrator's answer to an add-on order a member asked for: approved, or rejected with a
 * reason.
 */
public class AddOnRequested {

    private final boolean approved;
    private final String rejectReason;

    public AddOnRequested(boolean approved, String rejectReason) {
        this.approved = approved;
        this.rejectReason = rejectReason;
    }

    public boolean isApproved() {
        return approved;
    }

    public String getRejectReason() {
        return rejectReason;
    }
}
