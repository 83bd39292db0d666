/*
 * Static pass-throughs to the Firebase Crashlytics instance: log2 adds a log message and
 * recordException reports a non-fatal throwable.
 */
package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashLogger {
    public static void log2(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
