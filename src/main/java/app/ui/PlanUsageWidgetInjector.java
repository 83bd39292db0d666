package app.ui;

import com.meldalio.oneapp.service.components.planusagewidget.PlanUsageWidget;

import app.ui.mrq;

public final class PlanUsageWidgetInjector implements mrq<PlanUsageWidget> {
    /**
     * Sets mBuilder directly, and each call replaces the previous builder.
     */
    public static void injectBuilder(PlanUsageWidget instance, ScreenFactory2 screenFactory2) {
        instance.mBuilder = screenFactory2;
    }
}
