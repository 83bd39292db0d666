// Stand-in for the LivePerson engagement attributes (SDE) callback (live chat service).
package com.liveperson.monitoring.sdk.callbacks;

import com.liveperson.monitoring.sdk.responses.LPSdeResponse;

public interface SdeCallback {
    void onSuccess(LPSdeResponse response);

    void onError(MonitoringErrorType errorType, Exception exception);
}
