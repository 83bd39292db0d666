/*
 * RxJava consumer that forwards each Pair it receives, together with the application held since
 * construction, to TelekomApplication.onAppVisibilityChanged.
 */
package app.ui;

import com.meldalio.oneapp.TelekomApplication;
import com.meldalio.oneapp.core.utils.Pair;
import io.reactivex.functions.Consumer;

public final class PairConsumer implements Consumer {

    private final TelekomApplication application;

    public PairConsumer(TelekomApplication application) {
        this.application = application;
    }

    @Override
    public final void accept(Object arg) {
        // The element must be a Pair, or the cast throws ClassCastException; the application
        // reference itself never changes.
        TelekomApplication.onAppVisibilityChanged(this.application, (Pair) arg);
    }
}
