/*
 * Static helpers that assign the builder and the language service into ConsentOnboardingView's
 * fields. Nothing is checked, so a later call or a null argument simply overwrites the field.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.consents.ConsentOnboardingView;

public final class ConsentOnboardingViewInjector implements FieldInjector<ConsentOnboardingView> {

    public static void injectBuilder(ConsentOnboardingView instance, BuilderComponent builder) {
        instance.mBuilder = builder;
    }

    public static void injectLanguageService(ConsentOnboardingView instance, LanguageService languageService) {
        instance.mLanguageService = languageService;
    }
}
