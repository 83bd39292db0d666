/*
 * Shared instance that passes each received Throwable to Logger2.logError.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorLogConsumer3 implements Consumer {
    public static final ErrorLogConsumer3 INSTANCE;

    static {
        INSTANCE = new ErrorLogConsumer3();
    }

    public ErrorLogConsumer3() {}

    @Override
    public final void accept(Object data) {
        Logger2.logError((Throwable) data);
    }
}
