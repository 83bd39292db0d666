/*
 * Translates CMS menu settings into app menu entries through two EnumMaps filled once in a static
 * initializer. MenuOption values become AppMenuItem items, and ShortcutOption values become
 * ShortcutMenuItem items. Both lookups return null for a null option or for an option with no
 * entry, so callers must handle null.
 */
package app.ui;

import com.meldalio.oneapp.menuinterface.cms.IMenuItemMapper;
import com.meldalio.oneapp.menuinterface.cms.IMenuSettings;
import com.meldalio.oneapp.menuinterface.entity.AppMenuItem;
import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem;

import java.util.EnumMap;
import java.util.Map;

public final class MenuItemMapper implements IMenuItemMapper {
    /**
     * Keyed by enum ordinal and holds eleven entries, each option mapped to the item of the same
     * name. It is written only in the static block below and only read afterwards, and class
     * initialization finishes before either lookup can run.
     */
    private static final Map<IMenuSettings.MenuOption, AppMenuItem.MenuItem> menuItemMap = new EnumMap<>(IMenuSettings.MenuOption.class);
    private static final Map<IMenuSettings.ShortcutOption, ShortcutMenuItem.MenuItem> shortcutMenuItemMap = new EnumMap<>(IMenuSettings.ShortcutOption.class);

    static {
        menuItemMap.put(IMenuSettings.MenuOption.SETTINGS, AppMenuItem.MenuItem.SETTINGS);
        menuItemMap.put(IMenuSettings.MenuOption.SERVICES, AppMenuItem.MenuItem.SERVICES);
        menuItemMap.put(IMenuSettings.MenuOption.TOPUP, AppMenuItem.MenuItem.TOPUP);
        menuItemMap.put(IMenuSettings.MenuOption.DIGITAL_BANKING, AppMenuItem.MenuItem.DIGITAL_BANKING);
        menuItemMap.put(IMenuSettings.MenuOption.ENGAGEMENT_CARD, AppMenuItem.MenuItem.ENGAGEMENT_CARD);
        menuItemMap.put(IMenuSettings.MenuOption.BENEFITS, AppMenuItem.MenuItem.BENEFITS);
        menuItemMap.put(IMenuSettings.MenuOption.HELP, AppMenuItem.MenuItem.HELP);
        menuItemMap.put(IMenuSettings.MenuOption.WEBSHOP, AppMenuItem.MenuItem.WEBSHOP);
        menuItemMap.put(IMenuSettings.MenuOption.LOYALTY, AppMenuItem.MenuItem.LOYALTY);
        menuItemMap.put(IMenuSettings.MenuOption.INFLIGHT, AppMenuItem.MenuItem.INFLIGHT);
        menuItemMap.put(IMenuSettings.MenuOption.REDEEMCOUPON, AppMenuItem.MenuItem.REDEEMCOUPON);
        // Five shortcut entries. The names match except BILLING, which maps to BILLS, so a rename
        // on either side must keep that pairing.
        shortcutMenuItemMap.put(IMenuSettings.ShortcutOption.INBOX, ShortcutMenuItem.MenuItem.INBOX);
        shortcutMenuItemMap.put(IMenuSettings.ShortcutOption.HELP, ShortcutMenuItem.MenuItem.HELP);
        shortcutMenuItemMap.put(IMenuSettings.ShortcutOption.SERVICES, ShortcutMenuItem.MenuItem.SERVICES);
        shortcutMenuItemMap.put(IMenuSettings.ShortcutOption.TOPUP, ShortcutMenuItem.MenuItem.TOPUP);
        shortcutMenuItemMap.put(IMenuSettings.ShortcutOption.BILLING, ShortcutMenuItem.MenuItem.BILLS);
    }

    /**
     * Static, so it needs no mapper instance. An option without a put above yields null, just as a
     * null option does.
     */
    public static AppMenuItem.MenuItem mapMenuOption(IMenuSettings.MenuOption menuOption) {
        if (menuOption == null) {
            return null;
        }
        return menuItemMap.get(menuOption);
    }

    @Override
    public final ShortcutMenuItem.MenuItem mapShortcutMenuOption(IMenuSettings.ShortcutOption shortcutOption) {
        if (shortcutOption == null) {
            return null;
        }
        return shortcutMenuItemMap.get(shortcutOption);
    }
}
