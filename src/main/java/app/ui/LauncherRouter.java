package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the app from its start: the launcher screen, which routes on to the first screen the user
 * should see (onboarding, sign-in or home). Home-screen widgets and restarts go through it.
 */
public class LauncherRouter {

    static final String LAUNCHER_ACTIVITY = "com.meldalio.oneapp.launcher.components.launcher.LauncherActivity";

    public Intent createLauncherIntent(Context context) {
        return new Intent().setClassName(context, LAUNCHER_ACTIVITY);
    }
}
