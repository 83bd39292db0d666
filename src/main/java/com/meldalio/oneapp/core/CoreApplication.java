package com.meldalio.oneapp.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import app.ui.AppConfigProvider;
import app.ui.AuthSessionManager;
import app.ui.CorePreferences;
import app.ui.Environment;
import dagger.Lazy;

import javax.inject.Inject;

/**
 * The application base of the app: it builds the dependency-injection component
 * ({@link #initDependencies()}, which the app's application class writes and calls first in its
 * onCreate), holds what every start needs from it (environment, preferences, session), and tells
 * when the app comes back to the foreground ({@link #onAppResumed()}).
 */
public abstract class CoreApplication extends Application {

    /**
     * Filled by the component's injectApplication, together with the subclass's own fields.
     */
    @Inject
    public Environment mEnvironment;

    @Inject
    public CorePreferences mPrefs;

    @Inject
    public AppConfigProvider mGlobalPrefs;

    /**
     * The build's settings of the marketing SDK (its app id, its data region); the environment
     * carries them.
     */
    @Inject
    public Environment appAppConfig;

    @Inject
    public Lazy<AuthSessionManager> mSessionManager;

    private int startedActivities;
    private long lastActiveAt;

    /**
     * Builds the component, hands it to ComponentProvider and injects this application.
     */
    public abstract void initDependencies();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ForegroundTracker());
    }

    /**
     * Called each time the first activity of the app starts again after all had stopped.
     */
    public void onAppResumed() {
    }

    /**
     * Notes that the user is active now (every screen calls it when it resumes).
     */
    public void resetInactivityTimer() {
        lastActiveAt = SystemClock.elapsedRealtime();
    }

    /**
     * Ends the session (an answer said it is no longer valid) and starts the app anew at its
     * launcher, which leads to the sign-in.
     */
    public void logout() {
        mSessionManager.get().logout();
        startLauncher();
    }

    /**
     * Starts the app anew with a fresh component (after the backend address changed, so the API
     * clients are built for the new one) at its launcher.
     */
    public void restart() {
        initDependencies();
        startLauncher();
    }

    private void startLauncher() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    private final class ForegroundTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
            if (startedActivities == 1) {
                onAppResumed();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
