// Stand-in for the LivePerson monitoring API (live chat service): the monitoring service is not
// reachable here, so every request ends in the callback's onError, on the main thread.
package com.liveperson.monitoring.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.liveperson.monitoring.model.LPMonitoringIdentity;
import com.liveperson.monitoring.sdk.MonitoringParams;
import com.liveperson.monitoring.sdk.callbacks.EngagementCallback;
import com.liveperson.monitoring.sdk.callbacks.MonitoringErrorType;
import com.liveperson.monitoring.sdk.callbacks.SdeCallback;

import java.util.List;

public class LivepersonMonitoring {
    private LivepersonMonitoring() {
    }

    public static void sendSde(Context context, List<LPMonitoringIdentity> identities, MonitoringParams params, SdeCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(MonitoringErrorType.SERVICE_UNAVAILABLE, unavailable()));
    }

    public static void getEngagement(Context context, List<LPMonitoringIdentity> identities, MonitoringParams params, EngagementCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(MonitoringErrorType.SERVICE_UNAVAILABLE, unavailable()));
    }

    private static Exception unavailable() {
        return new IllegalStateException("LivePerson monitoring service is not available");
    }
}
