/*
 * Shared Rx error consumer that casts each received item to Throwable and hands it to
 * Logger2.logError.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorLogConsumer2 implements Consumer
{
    public static final ErrorLogConsumer2 INSTANCE = new ErrorLogConsumer2();

    @Override
    public final void accept(Object obj)
    {
        Logger2.logError((Throwable) obj);
    }
}
