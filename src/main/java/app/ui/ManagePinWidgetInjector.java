/*
 * Sets a ManagePinWidget's event tracker, screen lock builder and language service fields
 * directly, with one static setter per dependency. Each only assigns the value given, so the field
 * stays unchanged until its setter is called.
 */
package app.ui;

import com.meldalio.oneapp.screenlock.components.managepinwidget.ManagePinWidget;
import dagger.MembersInjector;

public final class ManagePinWidgetInjector {
    public static void injectAnalyticsUtil(ManagePinWidget instance, EventTracker analyticsUtil) {
        instance.mAnalyticsUtil = analyticsUtil;
    }

    public static void injectBuilder(ManagePinWidget instance, ScreenLockBuilder builder) {
        instance.mBuilder = builder;
    }

    public static void injectLanguageService(ManagePinWidget instance, LanguageService languageService) {
        instance.mLanguageService = languageService;
    }
}
