/*
 * Restarts the app from the maintenance dialog by starting the launcher activity that the intent
 * provider builds.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the launcher again through the intent of the launcher's builder.
 */
public class GlobalMaintenanceNavigator extends BaseRouter implements GlobalMaintenanceContract.Router {

    protected final IntentProvider launcherIntentProvider;

    public GlobalMaintenanceNavigator(Context context, IntentProvider launcherIntentProvider) {
        super(context);
        this.launcherIntentProvider = launcherIntentProvider;
    }

    @Override
    public void restartApp() {
        Intent intent = launcherIntentProvider.createIntent(mContext);
        // NEW_TASK lets the start come from a context that is not an activity. CLEAR_TOP drops any
        // screens above a launcher that is already in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
