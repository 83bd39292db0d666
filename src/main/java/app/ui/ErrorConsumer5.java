/*
 * Shared, stateless error callback that casts each error it receives to Throwable and passes it to
 * Logger2.log.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorConsumer5 implements Consumer {
    public static final ErrorConsumer5 INSTANCE = new ErrorConsumer5();

    public ErrorConsumer5() {
    }

    @Override
    public final void accept(Object error) {
        Logger2.log((Throwable) error);
    }
}
