package com.meldalio.oneapp.menuinterface.entity;

import java.io.Serializable;

import app.ui.R;

/**
 * One entry of the app's menu (the navigation bar or the "more" menu). Two items are equal when
 * they stand for the same entry.
 */
public class AppMenuItem implements Serializable {

    private final MenuItem menuItem;

    public AppMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppMenuItem)) {
            return false;
        }
        return menuItem == ((AppMenuItem) other).menuItem;
    }

    @Override
    public int hashCode() {
        return menuItem == null ? 0 : menuItem.hashCode();
    }

    @Override
    public String toString() {
        return "AppMenuItem(" + menuItem + ")";
    }

    /**
     * The entries the menu knows, in the order the "more" menu lists them. Each has its title, its
     * icon and the label it is reported under in analytics. The three additional items are links
     * the CMS adds; they are not reported.
     */
    public enum MenuItem {
        OVERVIEW(MenuItemType.TAB, "overview", R.string.menu__overview, R.drawable.ic_menu_item),
        SERVICES(MenuItemType.TAB, "services", R.string.my_services, R.drawable.ic_service_default),
        BILLS(MenuItemType.TAB, "bills", R.string.menu__bills, R.drawable.ic_menu_item),
        TOPUP(MenuItemType.TAB, "topup", R.string.menu__topup, R.drawable.ic_menu_item),
        HELP(MenuItemType.TAB, "help", R.string.menu__help, R.drawable.ic_help),
        LOYALTY(MenuItemType.ALTERNATIVE, "loyalty", R.string.menu__loyalty, R.drawable.ic_menu_item),
        BENEFITS(MenuItemType.ALTERNATIVE, "benefits", R.string.menu__benefits, R.drawable.ic_menu_item),
        REDEEMCOUPON(MenuItemType.ALTERNATIVE, "redeem_coupon", R.string.menu__redeem_coupon, R.drawable.ic_menu_item),
        DIGITAL_BANKING(MenuItemType.ALTERNATIVE, "digital_banking", R.string.menu__digital_banking, R.drawable.ic_menu_item),
        ENGAGEMENT_CARD(MenuItemType.ALTERNATIVE, "engagement_card", R.string.menu__engagement_card, R.drawable.ic_menu_item),
        WEBSHOP(MenuItemType.ALTERNATIVE, "webshop", R.string.menu__webshop, R.drawable.ic_menu_item),
        INFLIGHT(MenuItemType.ALTERNATIVE, "inflight", R.string.menu__inflight, R.drawable.ic_menu_item),
        SETTINGS(MenuItemType.ALTERNATIVE, "settings", R.string.menu__settings, R.drawable.ic_menu_item),
        ADDITIONAL_MENU_ITEM_1(MenuItemType.ALTERNATIVE, "additional_1", R.string.menu__additional_item, R.drawable.ic_menu_item),
        ADDITIONAL_MENU_ITEM_2(MenuItemType.ALTERNATIVE, "additional_2", R.string.menu__additional_item, R.drawable.ic_menu_item),
        ADDITIONAL_MENU_ITEM_3(MenuItemType.ALTERNATIVE, "additional_3", R.string.menu__additional_item, R.drawable.ic_menu_item),
        MORE(MenuItemType.TAB, "more", R.string.menu__more, R.drawable.menu_icon);

        private final MenuItemType type;
        private final String analyticsKey;
        private final int title;
        private final int icon;

        MenuItem(MenuItemType type, String analyticsKey, int title, int icon) {
            this.type = type;
            this.analyticsKey = analyticsKey;
            this.title = title;
            this.icon = icon;
        }

        public MenuItemType getType() {
            return type;
        }

        public String getAnalyticsKey() {
            return analyticsKey;
        }

        /** The string resource of the entry's title. */
        public int getTitle() {
            return title;
        }

        /** The drawable resource of the entry's icon. */
        public int getIcon() {
            return icon;
        }

        /** The place of the entry in the "more" menu, lowest first. */
        public int getOrder() {
            return ordinal();
        }
    }
}
