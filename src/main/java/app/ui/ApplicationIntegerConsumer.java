/*
 * RxJava consumer that casts each emitted value to Integer and passes it, together with the stored
 * application, to TelekomApplication.onBackStackEmpty.
 */
package app.ui;

import com.meldalio.oneapp.TelekomApplication;

import io.reactivex.functions.Consumer;

public final class ApplicationIntegerConsumer implements Consumer {
    private final TelekomApplication application;

    public ApplicationIntegerConsumer(final TelekomApplication telekomApplication) {
        this.application = telekomApplication;
    }

    @Override
    public final void accept(final Object o) {
        // An emitted value that is not an Integer throws ClassCastException here.
        TelekomApplication.onBackStackEmpty(this.application, (Integer)o);
    }
}
