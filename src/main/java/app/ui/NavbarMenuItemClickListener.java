/*
 * Click handler bound to one navbar menu item: each click passes the stored view and item to
 * NavbarMenuView's static click method, so each item needs its own listener.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.menu.components.navbarmenu.NavbarMenuView;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

public final class NavbarMenuItemClickListener implements View.OnClickListener {
    private final AppMenuItem menuItem;
    private final NavbarMenuView menuView;

    public NavbarMenuItemClickListener(NavbarMenuView navbarMenuView, AppMenuItem appMenuItem) {
        this.menuView = navbarMenuView;
        this.menuItem = appMenuItem;
    }

    @Override
    public final void onClick(View view) {
        NavbarMenuView.onMenuItemClicked(this.menuView, this.menuItem);
    }
}
