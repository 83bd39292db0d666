/*
 * Stateless RxJava consumer, shared as INSTANCE, that casts each item to Throwable and hands it to
 * Logger2.log.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorLogger3 implements Consumer {
    public static final ErrorLogger3 INSTANCE = new ErrorLogger3();

    public ErrorLogger3() { }

    @Override
    public final void accept(Object throwable) {
        Logger2.log((Throwable) throwable);
    }
}
