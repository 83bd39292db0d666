package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Runs the callback methods that match how far owner.state has advanced, always in ascending order.
 */
final class LifecycleCallbackRunner implements Runnable {
    private final LifecycleCallback callback;
    private final String key;
    private final LifecycleCallbackHost owner;

    LifecycleCallbackRunner(LifecycleCallbackHost lifecycleFragment, LifecycleCallback lifecycleCallback, String str) {
        this.owner = lifecycleFragment;
        this.callback = lifecycleCallback;
        this.key = str;
    }

    @Override
    public final void run() {
        Bundle bundle = null;
        // Each threshold adds one call. For example, owner.state = 3 runs onCreate(bundle), then onStart(), then
        // onResume(). A value of 0 or less runs nothing.
        if (this.owner.state > 0) {
            LifecycleCallback lifecycleCallback = this.callback;
            // Without a saved bundle on the owner, onCreate receives null.
            if (this.owner.savedBundle != null) {
                bundle = this.owner.savedBundle.getBundle(this.key);
            }
            lifecycleCallback.onCreate(bundle);
        }
        if (this.owner.state >= 2) {
            this.callback.onStart();
        }
        if (this.owner.state >= 3) {
            this.callback.onResume();
        }
        if (this.owner.state >= 4) {
            this.callback.onStop();
        }
        if (this.owner.state >= 5) {
            this.callback.onDestroy();
        }
    }
}
