/*
 * Static setter that stores the given Translator in a TimeRuleItemView's languageService field,
 * replacing any earlier value.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.timerules.element.TimeRuleItemView;
import dagger.MembersInjector;

public final class TimeRuleItemViewInjector
{
    public static void injectLanguageService(TimeRuleItemView instance, Translator languageService)
    {
        instance.languageService = languageService;
    }
}
