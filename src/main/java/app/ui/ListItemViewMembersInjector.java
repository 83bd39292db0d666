/*
 * Dagger member-injection helpers for ListItemView: each static method writes one dependency, the
 * language service or the phone number helper, straight into the given instance.
 */
package app.ui;

import com.meldalio.oneapp.billing.components.subscriptionswidget.elements.ListItemView;
import dagger.MembersInjector;

public final class ListItemViewMembersInjector {
    public static void injectMLanguageService(ListItemView instance, LanguageService languageService) {
        instance.mLanguageService = languageService;
    }

    public static void injectPhoneNumberTool(ListItemView instance, PhoneNumberHelper phoneNumberTool) {
        instance.phoneNumberTool = phoneNumberTool;
    }
}
