/*
 * RxJava consumer that passes each received String to TelekomApplication.setInstallId.
 */
package app.ui;

import com.meldalio.oneapp.TelekomApplication;
import io.reactivex.functions.Consumer;

public final class StringConsumer implements Consumer {

    public static final StringConsumer instance = new StringConsumer();

    @Override
    public final void accept(Object arg) {
        // A non-String element makes this cast throw ClassCastException.
        TelekomApplication.setInstallId((String) arg);
    }
}
