/*
 * Sets the translator on a bill document card view by writing its field directly, for member
 * injection.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.billdocuments.elements.BillDocumentCardListItemView;
import dagger.MembersInjector;

public final class BillDocumentCardInjector {
    public static void injectLanguageService(BillDocumentCardListItemView view, Translator mLanguageService) {
        view.mLanguageService = mLanguageService;
    }
}
