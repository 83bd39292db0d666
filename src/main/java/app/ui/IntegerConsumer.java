/*
 * RxJava consumer that reports each Integer it receives to
 * TelekomApplication.onActivityStackCountChanged.
 */
package app.ui;

import com.meldalio.oneapp.TelekomApplication;
import io.reactivex.functions.Consumer;

public final class IntegerConsumer implements Consumer {

    public static final IntegerConsumer instance = new IntegerConsumer();

    @Override
    public final void accept(Object arg) {
        // The element must be an Integer, or the cast throws ClassCastException.
        TelekomApplication.onActivityStackCountChanged((Integer) arg);
    }
}
