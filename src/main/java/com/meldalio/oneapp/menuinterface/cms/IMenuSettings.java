package com.meldalio.oneapp.menuinterface.cms;

import com.meldalio.oneapp.menuinterface.entity.ShortcutMenu;

import java.util.Map;

/**
 * The menu's settings of the app configuration (CMS): which entries the menu offers, and the app
 * shortcuts of the launcher icon.
 */
public interface IMenuSettings {
    /**
     * The app shortcuts; null when the configuration has none.
     */
    ShortcutMenu getShortcutMenu();

    /**
     * The entries of the "more" menu, each switched on or off, in the configured order.
     */
    Map<MenuOption, Boolean> getMenuOptions();

    /**
     * The entries the CMS can switch on in the menu.
     */
    enum MenuOption {
        SETTINGS, SERVICES, TOPUP, DIGITAL_BANKING, ENGAGEMENT_CARD, BENEFITS, HELP, WEBSHOP, LOYALTY, INFLIGHT, REDEEMCOUPON
    }

    /**
     * The targets the CMS can offer as app shortcuts.
     */
    enum ShortcutOption {
        INBOX, HELP, SERVICES, TOPUP, BILLING
    }
}
