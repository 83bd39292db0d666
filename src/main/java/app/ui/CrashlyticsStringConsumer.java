/*
 * RxJava consumer that casts each emitted value to String and hands it, together with the stored
 * Crashlytics instance, to TelekomApplication.setCrashlyticsInstallId.
 */
package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.meldalio.oneapp.TelekomApplication;

import io.reactivex.functions.Consumer;

public final class CrashlyticsStringConsumer implements Consumer {
    private final FirebaseCrashlytics crashlytics;

    public CrashlyticsStringConsumer(final FirebaseCrashlytics firebaseCrashlytics) {
        this.crashlytics = firebaseCrashlytics;
    }

    @Override
    public final void accept(final Object o) {
        // An emitted value that is not a String throws ClassCastException.
        TelekomApplication.setCrashlyticsInstallId(this.crashlytics, (String)o);
    }
}
