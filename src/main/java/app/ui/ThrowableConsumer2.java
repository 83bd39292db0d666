/*
 * Shared stateless RxJava Consumer that casts each value to Throwable and passes it to
 * Logger2.log.
 */
package app.ui;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer2 implements Consumer {

    public final static ThrowableConsumer2 INSTANCE;

    static {
        INSTANCE = new ThrowableConsumer2();
    }

    @Override
    public final void accept(Object o) {
        Logger2.log((Throwable) o);
    }

}
