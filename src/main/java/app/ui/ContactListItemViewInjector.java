/*
 * Assigns a Translator directly into a contact row view's mLanguageService field. There is no
 * check, so passing null leaves the field null.
 */
package app.ui;

import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.listitems.contact.ContactListItemView;

import dagger.MembersInjector;

public final class ContactListItemViewInjector {

    public static void injectLanguageService(ContactListItemView view, Translator languageService) {
        view.mLanguageService = languageService;
    }

}
