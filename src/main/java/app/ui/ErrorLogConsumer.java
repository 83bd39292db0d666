/*
 * Stateless error consumer, shared through INSTANCE, that casts each item to Throwable and logs
 * it.
 */
package app.ui;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(final Object throwable) {
        Logger2.logError((Throwable) throwable);
    }
}
