package app.ui;

import com.meldalio.oneapp.TelekomApplication;

import app.ui.mtq;

/**
 * Forwards each value, with the held application, to TelekomApplication.onBackStackEmpty. A
 * non-Integer value throws ClassCastException.
 */
public final class ApplicationIntegerConsumer implements mtq {
    private final TelekomApplication application;

    public ApplicationIntegerConsumer(final TelekomApplication telekomApplication) {
        this.application = telekomApplication;
    }

    @Override
    public final void accept(final Object o) {
        TelekomApplication.onBackStackEmpty(this.application, (Integer)o);
    }
}
