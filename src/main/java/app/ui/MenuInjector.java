/*
 * Declares member-injection entry points for the more-menu fragment, the navbar menu view and two
 * menu item view types. Each method takes the one target object to inject into.
 */
package app.ui;

import com.meldalio.oneapp.menu.components.moremenu.MoreMenuFragment;
import com.meldalio.oneapp.menu.components.moremenu.element.menuitem.MoreMenuItemView;
import com.meldalio.oneapp.menu.components.navbarmenu.NavbarMenuItemView;
import com.meldalio.oneapp.menu.components.navbarmenu.NavbarMenuView;

public interface MenuInjector {

    void injectMoreMenuFragment(MoreMenuFragment injectTarget);

    void injectNavbarMenuView(NavbarMenuView injectTarget);

    void injectMoreMenuItemView(MoreMenuItemView injectTarget);

    void injectNavbarMenuItemView(NavbarMenuItemView injectTarget);
}
