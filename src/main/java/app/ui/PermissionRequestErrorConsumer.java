/*
 * A shared, stateless RxJava error consumer that logs a fixed info message and then the throwable
 * as a warning.
 */
package app.ui;

import io.reactivex.functions.Consumer;

public final class PermissionRequestErrorConsumer implements Consumer {
    public static final PermissionRequestErrorConsumer INSTANCE = new PermissionRequestErrorConsumer();
    
    public final void accept(Object obj) {
        Throwable error = (Throwable)obj;
        Logger2.logInfo("Request Permission error", new Object[0]);
        Logger2.logWarning(error);
    }
}
