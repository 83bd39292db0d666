package app.ui;

import com.google.android.gms.common.api.Status;

/**
 * Completes the captured result with whatever status the callback receives.
 */
public final class StatusResultCallback extends Callback {

    private final Completer<Status> result;

    public StatusResultCallback(Completer<Status> result) {
        this.result = result;
    }

    @Override
    public final void onResult(Status status) {
        this.result.setResult(status);
    }
}
