/*
 * Google Play services result callback that hands each received Status to the captured Completer
 * through setResult, making it that completer's result.
 */
package app.ui;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class StatusResultCallback implements ResultCallback<Status> {

    private final Completer<Status> result;

    public StatusResultCallback(Completer<Status> result) {
        this.result = result;
    }

    @Override
    public final void onResult(Status status) {
        this.result.setResult(status);
    }
}
