/*
 * Sets a ManageFingerprintWidget's event tracker, screen lock builder and language service fields
 * directly, with one static setter per dependency. Each setter only assigns the given value, with
 * no null check, so a field keeps its old value until its setter runs.
 */
package app.ui;

import com.meldalio.oneapp.screenlock.components.managefingerprintwidget.ManageFingerprintWidget;
import dagger.MembersInjector;

public final class ManageFingerprintWidgetInjector {
    public static void injectAnalyticsUtil(ManageFingerprintWidget instance, EventTracker analyticsUtil) {
        instance.mAnalyticsUtil = analyticsUtil;
    }

    public static void injectBuilder(ManageFingerprintWidget instance, ScreenLockBuilder builder) {
        instance.mBuilder = builder;
    }

    public static void injectLanguageService(ManageFingerprintWidget instance, LanguageService languageService) {
        instance.mLanguageService = languageService;
    }
}
