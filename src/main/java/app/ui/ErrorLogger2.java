/*
 * RxJava consumer that hands each received value to Logger2.logError as a Throwable.
 */
package app.ui;

import io.reactivex.functions.Consumer;

public final class ErrorLogger2 implements Consumer {

    public static final ErrorLogger2 instance = new ErrorLogger2();

    @Override
    public final void accept(Object arg) {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        Logger2.logError((Throwable) arg);
    }
}
