// Stand-in for the LivePerson engagement callback (live chat service).
package com.liveperson.monitoring.sdk.callbacks;

import com.liveperson.monitoring.sdk.responses.LPEngagementResponse;

public interface EngagementCallback {
    void onSuccess(LPEngagementResponse response);

    void onError(MonitoringErrorType errorType, Exception exception);
}
