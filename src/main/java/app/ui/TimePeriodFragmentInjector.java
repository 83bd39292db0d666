/*
 * Writes the builder into TimePeriodFragment's mBuilder field. It is a plain assignment, so a
 * later call replaces the value.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.timerules.createtimerule.TimePeriodFragment;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayBuilder;

public final class TimePeriodFragmentInjector implements FieldInjector<TimePeriodFragment> {

    public static void injectBuilder(TimePeriodFragment instance, IHomeGatewayBuilder builder) {
        instance.mBuilder = builder;
    }
}
