// Stand-in for the Play services call status (Google Play services). The app's HasStatus is Play
// services' result interface under another name, so a Status is itself such a result.
package com.google.android.gms.common.api;

import app.ui.HasStatus;

public final class Status implements HasStatus {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
    }
}
