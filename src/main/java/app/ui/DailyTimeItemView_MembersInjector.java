/*
 * Static helper that writes the given Translator straight into a DailyTimeItemView's
 * mLanguageService field, replacing any earlier value.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.widget.DailyTimeItemView;
import dagger.MembersInjector;

public final class DailyTimeItemView_MembersInjector {

    public static void injectLanguageService(DailyTimeItemView instance, Translator languageService) {
        instance.mLanguageService = languageService;
    }
}
