/*
 * Assigns the translator to an existing NavbarMenuItemView's field, for dependency injection code.
 */
package app.ui;

import com.meldalio.oneapp.menu.components.navbarmenu.NavbarMenuItemView;
import dagger.MembersInjector;

public final class NavbarMenuItemViewInjector {
    public static void injectLanguageService(NavbarMenuItemView instance, Translator service) {
        instance.mLanguageService = service;
    }
}
