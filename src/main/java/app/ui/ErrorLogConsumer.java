package app.ui;

import app.ui.mtq;

public final class ErrorLogConsumer implements mtq {

    /**
     * Shared stateless instance. Accepted values must be Throwables.
     */
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(final Object throwable) {
        Logger2.logError((Throwable) throwable);
    }
}
