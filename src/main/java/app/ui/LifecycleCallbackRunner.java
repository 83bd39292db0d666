package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.ui.hm;

/**
 * Runs the callback methods that match how far owner.ˏ has advanced, always in ascending order.
 */
final class LifecycleCallbackRunner implements Runnable {
    private final LifecycleCallback callback;
    private final String key;
    private final hm owner;

    LifecycleCallbackRunner(hm lifecycleFragment, LifecycleCallback lifecycleCallback, String str) {
        this.owner = lifecycleFragment;
        this.callback = lifecycleCallback;
        this.key = str;
    }

    @Override
    public final void run() {
        Bundle bundle = null;
        // Each threshold adds one call. For example, owner.ˏ = 3 runs ˎ(bundle), then ˋ(), then
        // ॱ(). A value of 0 or less runs nothing.
        if (this.owner.ˏ > 0) {
            LifecycleCallback lifecycleCallback = this.callback;
            // Without a saved bundle on the owner, ˎ receives null.
            if (this.owner.ˎ != null) {
                bundle = this.owner.ˎ.getBundle(this.key);
            }
            lifecycleCallback.ˎ(bundle);
        }
        if (this.owner.ˏ >= 2) {
            this.callback.ˋ();
        }
        if (this.owner.ˏ >= 3) {
            this.callback.ॱ();
        }
        if (this.owner.ˏ >= 4) {
            this.callback.ˏ();
        }
        if (this.owner.ˏ >= 5) {
            this.callback.ˎ();
        }
    }
}
