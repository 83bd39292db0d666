/*
 * Dagger member-injection helper: assigns the language service directly to the view's
 * mLanguageService field and injects nothing else.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.unpaidbilllistitem.InlineNotificationView;
import dagger.MembersInjector;

public final class InlineNotificationViewMembersInjector {
    public static void injectMLanguageService(InlineNotificationView instance, LanguageService languageService) {
        instance.mLanguageService = languageService;
    }
}
