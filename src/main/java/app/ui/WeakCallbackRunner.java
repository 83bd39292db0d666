/*
 * Callback runner that holds its target only weakly, so the target can be garbage collected; once
 * it is, runCallback does nothing instead of calling onCallback.
 */
package app.ui;

import java.lang.ref.WeakReference;

final class WeakCallbackRunner extends BaseCallback {
    private WeakReference<CallbackTarget> targetRef;

    WeakCallbackRunner(CallbackTarget target) {
        this.targetRef = new WeakReference<>(target);
    }

    @Override
    public final void runCallback() {
        CallbackTarget target = this.targetRef.get();
        if (target != null) {
            target.onCallback();
        }
    }
}
