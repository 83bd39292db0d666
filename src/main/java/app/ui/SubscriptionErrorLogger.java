/*
 * Shared error consumer that casts each received item to Throwable and passes it to
 * Logger2.logException.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class SubscriptionErrorLogger implements Consumer {
    public static final SubscriptionErrorLogger INSTANCE = new SubscriptionErrorLogger();

    @Override
    public final void accept(Object obj) {
        Logger2.logException((Throwable) obj);
    }

    public SubscriptionErrorLogger() {
    }
}
