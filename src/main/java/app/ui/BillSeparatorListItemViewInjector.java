/*
 * Static helper that sets a bill separator list item view's language service field to the given
 * translator, for injection code to call.
 */
package app.ui;

import com.meldalio.oneapp.service.components.billseperatordetail.elements.BillSeparatorListItemView;

import dagger.MembersInjector;

public final class BillSeparatorListItemViewInjector {
    public static void injectLanguageService(final BillSeparatorListItemView instance, Translator languageService) {
        instance.mLanguageService = languageService;
    }
}
