/*
 * Lays the navigation bar entries out side by side and keeps a map from each entry to its view, so
 * the presenter can later mark, re-icon or hide an entry by its MenuItem. The presenter arrives
 * through setPresenter; the constructor only injects fields and attaches the bar through the menu
 * builder. Each entry's tap listener is a NavbarMenuItemClickListener built from this view and
 * that entry's item.
 */
package com.meldalio.oneapp.menu.components.navbarmenu;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.meldalio.oneapp.menuinterface.cms.IMenuBuilder;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.ComponentProvider;
import app.ui.EventTracker;
import app.ui.LifecycleStep;
import app.ui.MenuBuilder;
import app.ui.MenuContract2;
import app.ui.MenuInjector;
import app.ui.NavbarMenuContract;
import app.ui.NavbarMenuItemClickListener;
import app.ui.Translator;
import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The bottom navigation bar of the home shell: one entry per menu item of its presenter, the
 * active one selected. A tap on an entry goes to the presenter, which tells the home shell.
 */
public class NavbarMenuView extends LinearLayout implements NavbarMenuContract.MenuView {

    @Inject
    public IMenuBuilder mMenuBuilder;
    @Inject
    public EventTracker mAnalyticsUtil;
    @Inject
    public Translator mLanguageService;

    /**
     * Null until setPresenter is called; bindToLifecycle and onMenuItemClicked need it set before
     * they run.
     */
    protected MenuContract2.MenuPresenter mPresenter;

    /**
     * Insertion order keeps the bar's order. The key is the entry's enum, so a duplicate entry in
     * a list replaces the earlier map value, and the set methods then reach only the last view of
     * that entry.
     */
    private final Map<AppMenuItem.MenuItem, NavbarMenuItemView> itemViews = new LinkedHashMap<>();

    public NavbarMenuView(Context context) {
        super(context);
        // The constructor's cast needs the injected IMenuBuilder to be a MenuBuilder; MenuModule's
        // provideMenuBuilder hands out exactly that object.
        setOrientation(HORIZONTAL);
        ((MenuInjector) ComponentProvider.getComponent()).injectNavbarMenuView(this);
        ((MenuBuilder) mMenuBuilder).attachHelpAndSupportPresenter(this);
    }

    /** A tap on the entry of item. */
    public static void onMenuItemClicked(NavbarMenuView view, AppMenuItem item) {
        view.mPresenter.onMenuItemSelected(item);
    }

    @Override
    public void bindToLifecycle(Observable<LifecycleStep> lifecycle) {
        mPresenter.bindToLifecycle(lifecycle);
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void setPresenter(MenuContract2.MenuPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showMenuItems(List<AppMenuItem> items) {
        // Clearing both the views and the map makes a repeated call replace the bar rather than
        // extend it.
        removeAllViews();
        itemViews.clear();
        for (AppMenuItem item : items) {
            NavbarMenuItemView itemView = new NavbarMenuItemView(getContext(), item);
            itemView.setOnClickListener(new NavbarMenuItemClickListener(this, item));
            // Width 0 with weight 1 splits the bar evenly, so four entries get a quarter each.
            addView(itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            itemViews.put(item.getMenuItem(), itemView);
        }
    }

    @Override
    public void setActiveMenu(AppMenuItem.MenuItem menuItem) {
        // Activates the entry equal to menuItem and deactivates the rest; null or an entry not in
        // the bar leaves every entry inactive.
        for (Map.Entry<AppMenuItem.MenuItem, NavbarMenuItemView> entry : itemViews.entrySet()) {
            entry.getValue().setActive(entry.getKey() == menuItem);
        }
    }

    @Override
    public void setMenuItemIcon(AppMenuItem.MenuItem menuItem, int iconResource) {
        // Entries not in the bar are ignored, both here and for visibility.
        NavbarMenuItemView itemView = itemViews.get(menuItem);
        if (itemView != null) {
            itemView.setIcon(iconResource);
        }
    }

    @Override
    public void setMenuItemVisibility(AppMenuItem.MenuItem menuItem, boolean visible) {
        NavbarMenuItemView itemView = itemViews.get(menuItem);
        if (itemView != null) {
            // GONE removes the entry from the layout, so the remaining weighted entries share the
            // freed width.
            itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
