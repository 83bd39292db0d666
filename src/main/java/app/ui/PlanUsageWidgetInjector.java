/*
 * Sets the widget's mBuilder field directly to the given ScreenFactory2.
 */
package app.ui;

import com.meldalio.oneapp.service.components.planusagewidget.PlanUsageWidget;

import dagger.MembersInjector;

public final class PlanUsageWidgetInjector {
    public static void injectBuilder(PlanUsageWidget instance, ScreenFactory2 screenFactory2) {
        instance.mBuilder = screenFactory2;
    }
}
