// Stand-in for the Play services call failure (Google Play services): an exception carrying a Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.toString());
        this.mStatus = status;
    }
}
