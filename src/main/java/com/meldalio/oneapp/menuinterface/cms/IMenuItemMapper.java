package com.meldalio.oneapp.menuinterface.cms;

import com.meldalio.oneapp.menuinterface.entity.ShortcutMenuItem;

/**
 * Maps the CMS's menu options onto the app's menu entries.
 */
public interface IMenuItemMapper {
    /**
     * The entry of a shortcut option; null for an option the app has no entry for.
     */
    ShortcutMenuItem.MenuItem mapShortcutMenuOption(IMenuSettings.ShortcutOption shortcutOption);
}
