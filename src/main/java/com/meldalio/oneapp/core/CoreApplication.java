package com.meldalio.oneapp.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import app.ui.ActivityStackTracker;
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
 * when the app comes back to the foreground ({@link #onAppResumed()}) and whether the screen lock
 * is then due ({@link #isScreenLockDue}).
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
    /** Whether the screen lock was passed since the app started or last came back (see isScreenLockDue). */
    private boolean screenUnlocked;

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
     * Whether the screen lock must be passed before the user goes on (every screen asks when it
     * resumes, before it notes the user active): where a lock is set, after a cold start and once
     * the user was away (no screen resumed, no page loaded) longer than
     * {@link ActivityStackTracker#BACKGROUND_TIMEOUT_MILLIS}, until the lock is passed. Without a
     * lock the user is on.
     */
    public boolean isScreenLockDue(boolean lockSet) {
        if (!lockSet) {
            screenUnlocked = true;
        } else if (SystemClock.elapsedRealtime() - lastActiveAt > ActivityStackTracker.BACKGROUND_TIMEOUT_MILLIS) {
            screenUnlocked = false;
        }
        return !screenUnlocked;
    }

    /**
     * The screen lock was passed (its verification screen closes): the user goes on from now.
     */
    public void onScreenUnlocked() {
        screenUnlocked = true;
        resetInactivityTimer();
    }

    /**
     * Ends the session (an answer said it is no longer valid) and starts the app anew at its
     * launcher, which leads to the sign-in.
     */
    public void logout() {
        mSessionManager.get().clearSession();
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
