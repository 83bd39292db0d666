// Stand-in for the LivePerson monitoring error kinds (live chat service).
package com.liveperson.monitoring.sdk.callbacks;

public enum MonitoringErrorType {
    // The monitoring service could not be reached.
    SERVICE_UNAVAILABLE
}
