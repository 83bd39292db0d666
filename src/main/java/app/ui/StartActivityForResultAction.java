/*
 * Deferred action that starts an Activity for a result. run launches the stored intent from the
 * stored Activity with the stored request code, which returns in that Activity's onActivityResult.
 * With a null intent, run does nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

final class StartActivityForResultAction extends Action {
    private final Activity activity;
    private final Intent intent;
    private final int requestCode;

    StartActivityForResultAction(Intent intent, Activity activity, int i) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = i;
    }

    @Override
    public final void run() {
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
