/*
 * Stateless error consumer shared through INSTANCE, used in doOnError of the set-default and
 * delete chains.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorLoggingConsumer implements Consumer {
    public static final ErrorLoggingConsumer INSTANCE = new ErrorLoggingConsumer();

    public ErrorLoggingConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        // Any value that is not a Throwable makes this cast throw ClassCastException.
        Logger2.logError((Throwable) obj);
    }
}
