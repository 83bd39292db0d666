/*
 * Callback that, when a pending result completes, removes it from the tracker's pendingResults
 * collection and then calls that result's zal().
 */
package app.ui;

import com.google.android.gms.common.api.internal.BasePendingResult;

final class PendingResultCallback2 implements ResultCallback2 {
    private final PendingResultTracker resultHolder;

    PendingResultCallback2(PendingResultTracker resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onResult(BasePendingResult<?> basePendingResult) {
        resultHolder.pendingResults.remove(basePendingResult);
        basePendingResult.zal();
    }
}
