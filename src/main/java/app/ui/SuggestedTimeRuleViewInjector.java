/*
 * Static setter that stores the given Translator in a SuggestedTimeRuleView's mLanguageService
 * field, replacing any earlier value.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.timerules.element.SuggestedTimeRuleView;
import dagger.MembersInjector;

public final class SuggestedTimeRuleViewInjector
{
    public static void injectLanguageService(SuggestedTimeRuleView instance, Translator languageService)
    {
        instance.mLanguageService = languageService;
    }
}
