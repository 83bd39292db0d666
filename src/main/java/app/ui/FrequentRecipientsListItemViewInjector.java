/*
 * Field injectors for FrequentRecipientsListItemView. Each static method writes one dependency
 * straight into the view's matching field.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.listitems.FrequentRecipientsListItemView;

import dagger.MembersInjector;

public final class FrequentRecipientsListItemViewInjector {

    /**
     * Each method writes one field and nothing else, so the four can be called in any order, and a
     * null argument leaves its field null.
     */
    public static void injectTopUpBuilder(FrequentRecipientsListItemView view, TopUpBuilder topUpBuilder) {
        view.mTopUpBuilder = topUpBuilder;
    }

    public static void injectLanguageService(FrequentRecipientsListItemView view, Translator languageService) {
        view.mLanguageService = languageService;
    }

    public static void injectContactService(FrequentRecipientsListItemView view, ContactService contactService) {
        view.mContactService = contactService;
    }

    public static void injectTopupPreferences(FrequentRecipientsListItemView view, TopupPreferences topupPreferences) {
        view.mTopupPreferences = topupPreferences;
    }

}
