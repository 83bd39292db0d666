package com.meldalio.oneapp.menuinterface.entity;

import java.io.Serializable;
import java.util.Comparator;

import app.ui.R;

/**
 * One app shortcut of the launcher icon, made from a CMS shortcut option. It travels to the home
 * screen as JSON in the shortcut's intent, so it holds only the menu entry it opens.
 */
public class ShortcutMenuItem implements Serializable {

    private final MenuItem menuItem;

    public ShortcutMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    /**
     * The entries a shortcut can open. The id is the shortcut's id at the system, the names are its
     * labels (which the configuration's translations may override), and the order is the order of
     * the shortcuts in the launcher.
     */
    public enum MenuItem {
        INBOX("shortcut_inbox", "Inbox", "Open the inbox", R.drawable.notification_icon),
        TOPUP("shortcut_topup", "Top-up", "Top up your balance", R.drawable.action),
        BILLS("shortcut_bills", "Bills", "See your bills", R.drawable.email_icon),
        SERVICES("shortcut_services", "Services", "See your services", R.drawable.ic_service_default),
        HELP("shortcut_help", "Help", "Get help", R.drawable.ic_help);

        private final String id;
        private final String shortName;
        private final String longName;
        private final int icon;

        MenuItem(String id, String shortName, String longName, int icon) {
            this.id = id;
            this.shortName = shortName;
            this.longName = longName;
            this.icon = icon;
        }

        public String getId() {
            return id;
        }

        public String getShortName() {
            return shortName;
        }

        public String getLongName() {
            return longName;
        }

        public int getIcon() {
            return icon;
        }

        /** The entry of a shortcut id, null for an id this app did not create. */
        public static MenuItem findById(String id) {
            for (MenuItem item : values()) {
                if (item.id.equals(id)) {
                    return item;
                }
            }
            return null;
        }
    }

    /** Orders shortcuts by their entry's order. */
    public static class ShortcutItemComparator implements Comparator<ShortcutMenuItem> {
        @Override
        public int compare(ShortcutMenuItem first, ShortcutMenuItem second) {
            return first.menuItem.compareTo(second.menuItem);
        }
    }
}
