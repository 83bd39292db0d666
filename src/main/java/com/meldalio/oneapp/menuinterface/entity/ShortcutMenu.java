package com.meldalio.oneapp.menuinterface.entity;

import com.meldalio.oneapp.menuinterface.cms.IMenuSettings;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app shortcuts as the CMS configures them: whether they are on, and each target switched on
 * or off, in the configured order.
 */
public class ShortcutMenu {
    protected boolean enable;
    protected LinkedHashMap<IMenuSettings.ShortcutOption, Boolean> shortcutOptions = new LinkedHashMap<>();

    public boolean isEnable() {
        return enable;
    }

    public Map<IMenuSettings.ShortcutOption, Boolean> getShortcutOptions() {
        return shortcutOptions;
    }
}
