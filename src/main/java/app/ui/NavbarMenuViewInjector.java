/*
 * Field setters that dependency injection uses to give a NavbarMenuView its menu builder, event
 * tracker and translator; each writes one field directly, so they can run in any order.
 */
package app.ui;

import com.meldalio.oneapp.menu.components.navbarmenu.NavbarMenuView;
import com.meldalio.oneapp.menuinterface.cms.IMenuBuilder;
import dagger.MembersInjector;

public final class NavbarMenuViewInjector {
    public static void injectMenuBuilder(NavbarMenuView instance, IMenuBuilder builder) {
        instance.mMenuBuilder = builder;
    }

    public static void injectAnalyticsUtil(NavbarMenuView instance, EventTracker util) {
        instance.mAnalyticsUtil = util;
    }

    public static void injectLanguageService(NavbarMenuView instance, Translator service) {
        instance.mLanguageService = service;
    }
}
