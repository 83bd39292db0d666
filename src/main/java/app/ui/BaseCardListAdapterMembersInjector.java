/*
 * A static helper that writes the given Translator straight into a card-list adapter's
 * mLanguageService field.
 */
package app.ui;

import com.meldalio.oneapp.core.widgets.adapters.cardlist.BaseCardListAdapter;
import dagger.MembersInjector;

public final class BaseCardListAdapterMembersInjector {
    public static void injectLanguageService(BaseCardListAdapter target, Translator languageService) {
        target.mLanguageService = languageService;
    }
}
