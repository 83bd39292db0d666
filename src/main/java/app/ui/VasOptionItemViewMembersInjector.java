/*
 * Static injectors for a VasOptionItemView that store an EventTracker in mAnalyticsUtil and a
 * Translator in mLanguageService, without checks.
 */
package app.ui;

import com.meldalio.oneapp.service.elements.VasOptionItemView;

import dagger.MembersInjector;

public final class VasOptionItemViewMembersInjector {
    public static void injectAnalyticsUtil(VasOptionItemView instance, EventTracker eventTracker) {
        instance.mAnalyticsUtil = eventTracker;
    }

    public static void injectLanguageService(VasOptionItemView instance, Translator translator) {
        instance.mLanguageService = translator;
    }
}
