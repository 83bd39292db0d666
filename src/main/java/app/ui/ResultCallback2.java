/*
 * Callback interface that is handed a BasePendingResult of any result type.
 */
package app.ui;

import com.google.android.gms.common.api.internal.BasePendingResult;

public interface ResultCallback2 {
    void onResult(BasePendingResult<?> basePendingResult);
}
