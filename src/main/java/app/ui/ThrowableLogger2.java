/*
 * Shared stateless RxJava consumer that casts each received item to Throwable and passes it to
 * Logger2.log.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ThrowableLogger2 implements Consumer {
    public static final ThrowableLogger2 INSTANCE = new ThrowableLogger2();

    public ThrowableLogger2() {
    }

    @Override
    public final void accept(Object obj) {
        Logger2.log((Throwable) obj);
    }
}
