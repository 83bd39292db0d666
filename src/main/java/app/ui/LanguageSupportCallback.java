package app.ui;

import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;

/**
 * Lets the launcher go on with its start once a language is picked.
 */
public final class LanguageSupportCallback implements Runnable {
    private final LauncherActivity activity;

    public LanguageSupportCallback(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LauncherActivity.resumeFlow(activity);
    }
}
