/*
 * Builds a navigation bar entry in code from an AppMenuItem fixed at construction: the entry's
 * icon stacked over its translated title. setIcon can swap the icon later. setActive marks the
 * entry and dims both icon and title when it is not the active one.
 */
package com.meldalio.oneapp.menu.components.navbarmenu;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

import app.ui.ComponentProvider;
import app.ui.MenuInjector;
import app.ui.Translator;

import javax.inject.Inject;

/**
 * One entry of the navigation bar: its icon over its title. The active entry is shown selected.
 */
public class NavbarMenuItemView extends LinearLayout {

    @Inject
    public Translator mLanguageService;

    private final AppMenuItem menuItem;
    private final ImageView iconView;
    private final TextView titleView;

    public NavbarMenuItemView(Context context, AppMenuItem menuItem) {
        super(context);
        ((MenuInjector) ComponentProvider.getComponent()).injectNavbarMenuItemView(this);
        this.menuItem = menuItem;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        AppMenuItem.MenuItem item = menuItem.getMenuItem();
        iconView.setImageResource(item.getIcon());
        // Translating here needs mLanguageService, which the injection at the top of the
        // constructor sets.
        titleView.setText(mLanguageService.getTranslationString(item.getTitle()));
    }

    public AppMenuItem getMenuItem() {
        return menuItem;
    }

    /**
     * Replaces the entry's default icon from its enum; NavbarMenuView.setMenuItemIcon calls it.
     */
    public void setIcon(int iconResource) {
        iconView.setImageResource(iconResource);
    }

    public void setActive(boolean active) {
        setSelected(active);
        // Inactive entries draw both title and icon at 0.6 alpha; the active one is fully opaque.
        titleView.setAlpha(active ? 1f : 0.6f);
        iconView.setAlpha(active ? 1f : 0.6f);
    }
}
