/*
 * Pending result for Google Play services calls: createFailedResult returns the failure Status
 * itself, unchanged, as the failed result.
 */
package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(ApiClient2 apiClient) {
        super(apiClient);
    }

    @Override
    public final HasStatus createFailedResult(Status status) {
        return status;
    }
}
