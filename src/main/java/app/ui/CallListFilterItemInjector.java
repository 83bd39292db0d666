/*
 * Static member-injection helper that stores a Translator in a CallListFilterItem's
 * mLanguageService field.
 */
package app.ui;

import com.meldalio.oneapp.service.components.calllist.calllistscreen.filterview.CallListFilterItem;

import dagger.MembersInjector;

public final class CallListFilterItemInjector {
    public static void injectLanguageService(CallListFilterItem item, Translator translator) {
        item.mLanguageService = translator;
    }
}
