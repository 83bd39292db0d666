/*
 * Sets the translator field of an existing MoreMenuItemView directly, for dependency injection
 * code to call.
 */
package app.ui;

import com.meldalio.oneapp.menu.components.moremenu.element.menuitem.MoreMenuItemView;
import dagger.MembersInjector;

public final class MoreMenuItemViewInjector {
    public static void injectLanguageService(MoreMenuItemView instance, Translator service) {
        instance.mLanguageService = service;
    }
}
