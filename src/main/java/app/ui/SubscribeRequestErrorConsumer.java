/*
 * A shared, stateless RxJava error consumer that logs a fixed subscribe-error message and then the
 * throwable as a warning.
 */
package app.ui;

import io.reactivex.functions.Consumer;

public final class SubscribeRequestErrorConsumer implements Consumer {
    public static final SubscribeRequestErrorConsumer INSTANCE = new SubscribeRequestErrorConsumer();
    
    public final void accept(Object obj) {
        Throwable error = (Throwable)obj;
        Logger2.logInfo("Subscribe Request Permission error", new Object[0]);
        Logger2.logWarning(error);
    }
}
