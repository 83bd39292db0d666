/*
 * RxJava mapping function that turns each ActivityStackTracker.VisibilityState into the value
 * returned by TelekomApplication.getHostPair.
 */
package app.ui;

import com.meldalio.oneapp.TelekomApplication;
import io.reactivex.functions.Function;

public final class FlowItemMapper implements Function {

    public static final FlowItemMapper instance = new FlowItemMapper();

    @Override
    public final Object apply(Object arg) {
        // Any other input type fails this cast with ClassCastException.
        return TelekomApplication.getHostPair((ActivityStackTracker.VisibilityState) arg);
    }
}
