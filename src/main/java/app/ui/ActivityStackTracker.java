/*
 * Keeps one process-wide stack of activity class names and counts started activities, so the app
 * can tell foreground from background and fresh sessions from quick returns. The Application must
 * register an instance as its lifecycle callbacks, and an instance must be built before any
 * callback fires, because the constructor creates the shared stack. The first start emits
 * FOREGROUND and the last stop emits BACKGROUND on visibilitySubject. Every destroy emits the new
 * stack size on stackSizeSubject. PublishSubject does not replay, so subscribers only see events
 * that happen after they subscribe.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Stack;
import java.util.concurrent.TimeUnit;
import io.reactivex.subjects.PublishSubject;

@SuppressLint({"NewApi"})
public class ActivityStackTracker implements Application.ActivityLifecycleCallbacks {
    // 300000 ms, which is five minutes; toMillis from MILLISECONDS returns the value unchanged.
    public static final long BACKGROUND_TIMEOUT_MILLIS = TimeUnit.MILLISECONDS.toMillis(300000L);
    // Static, so every tracker instance shares it; it stays null until the first constructor runs,
    // and onActivityCreated would then throw NullPointerException.
    private static Stack<String> activityStack;
    // Static count of activities started but not yet stopped; it drives the FOREGROUND and
    // BACKGROUND events and is shared across instances.
    private static int sScreenVisibleCount = 0;
    public Activity currentActivity;
    public final PublishSubject<VisibilityState> visibilitySubject = PublishSubject.create();
    public PublishSubject<Integer> stackSizeSubject = PublishSubject.create();
    // Per-instance count kept alongside the static one; only this one drives the session fields
    // and the clearing of currentActivity.
    public int startedActivityCount;
    // True at construction and after every full backgrounding; cleared only when the app comes
    // back within BACKGROUND_TIMEOUT_MILLIS.
    public boolean newSession = true;
    // Stays 0 until the first backgrounding, so on the first start now minus 0 far exceeds the
    // timeout and newSession stays true.
    public long backgroundTimestamp = 0L;

    public enum VisibilityState {
        FOREGROUND,
        BACKGROUND
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Stores only the class name. The matching removal happens in onActivityDestroyed.
        activityStack.push(activity.getClass().getName());
        Logger2.log("onActivityCreated :: Activities stack : " + activityStack.size(), new Object[0]);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        sScreenVisibleCount++;
        if (sScreenVisibleCount == 1) {
            this.visibilitySubject.onNext(VisibilityState.FOREGROUND);
        }
        Logger2.log("onActivityStarted :: sScreenVisibleCount : " + sScreenVisibleCount, new Object[0]);
        int i = this.startedActivityCount + 1;
        this.startedActivityCount = i;
        // Example: the last stop at t=1000000 sets the timestamp, and a start at t=1200000 gives
        // 200000 < 300000, so the session continues; a start at t=1400000 gives 400000, so
        // newSession keeps the true set on stop.
        if (i == 1 && System.currentTimeMillis() - this.backgroundTimestamp < BACKGROUND_TIMEOUT_MILLIS) {
            this.newSession = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        sScreenVisibleCount--;
        if (sScreenVisibleCount == 0) {
            this.visibilitySubject.onNext(VisibilityState.BACKGROUND);
        }
        Logger2.log("onActivityStopped :: sScreenVisibleCount : " + sScreenVisibleCount, new Object[0]);
        this.startedActivityCount--;
        if (this.startedActivityCount == 0) {
            // Drops the reference once nothing is started, so no stopped activity is held here.
            this.currentActivity = null;
            this.backgroundTimestamp = System.currentTimeMillis();
            this.newSession = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Logger2.log("onActivitySaveInstanceState :: Activities stack : " + activityStack.size(), new Object[0]);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // An empty stack on destroy is reported to Crashlytics as a non-fatal throwable instead of
        // being removed from.
        if (activityStack.isEmpty()) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("sActivityStack is empty"));
        } else {
            // Removes the most recent entry for the destroyed activity's class.
            int index = activityStack.lastIndexOf(activity.getClass().getName());
            // lastIndexOf gives -1 for a name not on the stack, and then nothing is removed.
            // Because index is an int, remove(int) removes by position: [A, B, A] with A destroyed
            // becomes [A, B].
            if (index >= 0) {
                activityStack.remove(index);
            }
        }
        Logger2.log("onActivityDestroyed :: Activities stack : " + activityStack.size(), new Object[0]);
        // Sent after every destroy, including the empty-stack case, so the size reported can be 0.
        this.stackSizeSubject.onNext(Integer.valueOf(activityStack.size()));
    }

    // Returns the shared stack itself, so any change a caller makes changes what the tracker sees.
    public static Stack<String> getActivityStack() {
        return activityStack;
    }

    // Creates the stack only when it is missing, so later instances reuse the stack the first one
    // made.
    public ActivityStackTracker() {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
    }
}
