package app.ui;

import io.reactivex.functions.Consumer;

/**
 * doOnError callback in PermissionRequester. It only logs; the error still reaches the
 * subscribe error handler.
 */
final class PermissionRequestFallbackConsumer implements Consumer {
    public static final PermissionRequestFallbackConsumer INSTANCE = new PermissionRequestFallbackConsumer();

    public PermissionRequestFallbackConsumer() {
    }
    
    public final void accept(Object obj) {
        Throwable error = (Throwable)obj;
        Logger2.logInfo("Request Permission error", new Object[0]);
        Logger2.logWarning(error);
    }
}
