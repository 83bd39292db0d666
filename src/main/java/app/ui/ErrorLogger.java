package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Stateless, so it is shared through INSTANCE. It logs each Throwable and never rethrows.
 */
final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
    }

    @Override
    public final void accept(Object obj) {
        ErrorLog.log((Throwable) obj);
    }
}
