/*
 * Dagger field-injection helpers that assign the screen builder and the translator directly into
 * the access page's mBuilder and mLanguageService fields.
 */
package app.ui;

import com.meldalio.oneapp.service.components.sharedservice.SharedServiceAccessPage;
import dagger.MembersInjector;

public final class SharedServiceAccessPageMembersInjector {
    public static void injectMBuilder(SharedServiceAccessPage sharedServiceAccessPage, ScreenFactory2 screenFactory2) {
        sharedServiceAccessPage.mBuilder = screenFactory2;
    }

    public static void injectMLanguageService(SharedServiceAccessPage sharedServiceAccessPage, Translator translator) {
        sharedServiceAccessPage.mLanguageService = translator;
    }
}
