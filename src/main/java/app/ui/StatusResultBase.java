/*
 * Result base whose failed result is the given Status itself, returned as the ApiResult.
 */
package app.ui;

import com.google.android.gms.common.api.Status;

abstract class StatusResultBase extends ResultBase {
    @Override
    public ApiResult createFailedResult(Status status) {
        return status;
    }

    public StatusResultBase(ApiClient2 apiClient2) {
        super(apiClient2);
    }
}
