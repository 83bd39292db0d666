package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Shows simple alert dialogs (a title and one button) over the activity in front, for code that
 * holds no activity of its own.
 */
public final class AlertDialogs {

    private final ActivityStackTracker tracker;

    public AlertDialogs(ActivityStackTracker tracker) {
        this.tracker = tracker;
    }

    /** Does nothing while no activity is in front. */
    public void show(CharSequence title, CharSequence buttonText, DialogInterface.OnClickListener onButton) {
        Activity activity = tracker.currentActivity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialogs.DialogBuilder builder = new Dialogs.DialogBuilder(activity, ResourceIds10.StyleIds.ALERT);
        builder.params.title = title;
        builder.params.positiveButtonText = buttonText;
        builder.params.positiveButtonListener = onButton;
        builder.create().show();
    }
}
