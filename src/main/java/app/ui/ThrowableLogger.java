package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Routes stream errors to the error logger; input that is not a Throwable fails the cast.
 */
final class ThrowableLogger implements Consumer {

    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    public ThrowableLogger() {}

    @Override
    public final void accept(Object error) {
        ErrorLogger.logError((Throwable) error);
    }
}
