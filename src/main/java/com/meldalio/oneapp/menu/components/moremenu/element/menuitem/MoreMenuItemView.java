/*
 * Builds a menu row in code rather than from a layout: an icon, and a title that takes the width
 * left beside it, translated through the injected service. bind fills the row from an AppMenuItem,
 * and setHighlighted drives the selected state that MoreMenuFragment reads back as its current
 * title.
 */
package com.meldalio.oneapp.menu.components.moremenu.element.menuitem;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;

import app.ui.ComponentProvider;
import app.ui.MenuInjector;
import app.ui.Translator;

/**
 * One row of the "more" menu: the entry's icon and title. The highlighted row is the entry the
 * home shell shows.
 */
public class MoreMenuItemView extends LinearLayout {

    public Translator mLanguageService;

    private final ImageView iconView;
    private final TextView titleView;
    private AppMenuItem menuItem;

    public MoreMenuItemView(Context context) {
        super(context);
        ((MenuInjector) ComponentProvider.getComponent()).injectMoreMenuItemView(this);
        // The injection above runs first, so mLanguageService is set before bind translates a
        // title.
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 16 density-independent pixels to pixels, truncating: a density of 2.0 gives 32
        // and 1.5 gives 24.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setClickable(true);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setPadding(padding, 0, 0, 0);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the title take all the width the icon leaves.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Whether the "more" menu lists the entry: every entry but the one that opens the menu itself. */
    public static boolean shouldShowItem(AppMenuItem item) {
        // A null item or a null entry yields false rather than throwing.
        return item != null && item.getMenuItem() != null && item.getMenuItem() != AppMenuItem.MenuItem.MORE;
    }

    /**
     * Expects a non-null item with a non-null entry, since both are dereferenced; shouldShowItem
     * checks exactly that.
     */
    public void bind(AppMenuItem item) {
        this.menuItem = item;
        iconView.setImageResource(item.getMenuItem().getIcon());
        titleView.setText(mLanguageService.getTranslationString(item.getMenuItem().getTitle()));
    }

    public AppMenuItem getMenuItem() {
        return menuItem;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setHighlighted(boolean highlighted) {
        setSelected(highlighted);
        // Unhighlighted titles are dimmed to 0.8 alpha; the selected flag is what the fragment's
        // getCurrentTitle reads.
        titleView.setAlpha(highlighted ? 1f : 0.8f);
    }
}
