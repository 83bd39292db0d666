/*
 * Runnable that brings a newly added LifecycleCallback up to the host's current lifecycle state by
 * calling its stages in order. The host's state counts stages: above 0 gives onCreate, 2 adds
 * onStart, 3 onResume, 4 onStop and 5 onDestroy. With state 3, for example, the callback receives
 * onCreate with its saved bundle, then onStart and onResume, but neither onStop nor onDestroy.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

final class LifecycleCallbackTask implements Runnable {
    private final LifecycleCallbackHost host;
    private final LifecycleCallback callback;
    private final String key;

    LifecycleCallbackTask(LifecycleCallbackHost host, LifecycleCallback callback, String key) {
        this.host = host;
        this.callback = callback;
        this.key = key;
    }

    // Replays the lifecycle stages the host has already reached onto the newly added callback.
    @Override
    public final void run() {
        if (this.host.state > 0) {
            Bundle bundle;
            LifecycleCallback lifecycleCallback = this.callback;
            // onCreate receives the sub-bundle stored under key when the host has saved state, and
            // null otherwise.
            if (this.host.savedBundle != null) {
                bundle = this.host.savedBundle.getBundle(this.key);
            } else {
                bundle = null;
            }
            lifecycleCallback.onCreate(bundle);
        }
        if (this.host.state >= 2) {
            this.callback.onStart();
        }
        if (this.host.state >= 3) {
            this.callback.onResume();
        }
        if (this.host.state >= 4) {
            this.callback.onStop();
        }
        if (this.host.state >= 5) {
            this.callback.onDestroy();
        }
    }
}
