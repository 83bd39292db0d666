/*
 * Static helper that assigns the given ScreenFactory2 straight to the widget's mServiceBuilder
 * field, as a Dagger members-injection step does.
 */
package app.ui;

import com.meldalio.oneapp.service.components.callcentreinfocard.CallCentreInfoCardWidget;
import dagger.MembersInjector;

public final class CallCentreInfoCardWidgetInjector {
    public static void injectServiceBuilder(CallCentreInfoCardWidget callCentreInfoCardWidget, ScreenFactory2 screenFactory2) {
        callCentreInfoCardWidget.mServiceBuilder = screenFactory2;
    }
}
