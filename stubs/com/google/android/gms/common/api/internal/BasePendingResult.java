// Stand-in for the Play services pending result (Google Play services), which the copied result
// tracking code in app.ui drives under some obfuscated member names: zab(status) fails it, zaa sets
// the watcher told when it completes, zar() tells whether it is done.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import app.ui.HasStatus;
import app.ui.ResultCallback2;

public abstract class BasePendingResult<R extends HasStatus> {
    // Status code of a cancelled call.
    private static final int CANCELED = 16;

    private final Object lock = new Object();
    private R result;
    private ResultCallback<? super R> resultCallback;
    private ResultCallback2 watcher;

    protected BasePendingResult() {
    }

    /** The result to report when the call fails with the given status. */
    protected abstract R createFailedResult(Status status);

    public final boolean isReady() {
        synchronized (lock) {
            return result != null;
        }
    }

    public void cancel() {
        complete(createFailedResult(new Status(CANCELED)));
    }

    /** Called with the result once it is there (at once when it already is); null removes it. */
    public final void setResultCallback(ResultCallback<? super R> callback) {
        R ready;
        synchronized (lock) {
            resultCallback = callback;
            ready = result;
        }
        if (callback != null && ready != null) {
            callback.onResult(ready);
        }
    }

    /** Sets the watcher told when this result completes; null removes it. */
    public final void zaa(ResultCallback2 watcher) {
        synchronized (lock) {
            this.watcher = watcher;
        }
    }

    /** Fails this result with the status, unless it is already done. */
    public final void zab(Status status) {
        complete(createFailedResult(status));
    }

    /** Whether this result is done. */
    public final boolean zar() {
        return isReady();
    }

    private void complete(R completed) {
        ResultCallback<? super R> callback;
        ResultCallback2 completionWatcher;
        synchronized (lock) {
            if (result != null) {
                return;
            }
            result = completed;
            callback = resultCallback;
            completionWatcher = watcher;
        }
        if (callback != null) {
            callback.onResult(completed);
        }
        if (completionWatcher != null) {
            completionWatcher.onResult(this);
        }
    }
}
