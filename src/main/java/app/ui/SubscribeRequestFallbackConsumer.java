/*
 * Its INSTANCE is passed as the onError handler when PermissionRequester subscribes to a
 * permission request. It logs a fixed message and the throwable, so a failed request ends quietly.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class SubscribeRequestFallbackConsumer implements Consumer {
    
    public static final SubscribeRequestFallbackConsumer INSTANCE = new SubscribeRequestFallbackConsumer();

    public SubscribeRequestFallbackConsumer() {
    }
    
    public final void accept(Object obj) {
        Throwable error = (Throwable)obj;
        Logger2.logInfo("Subscribe Request Permission error", new Object[0]);
        Logger2.logWarning(error);
    }
}
