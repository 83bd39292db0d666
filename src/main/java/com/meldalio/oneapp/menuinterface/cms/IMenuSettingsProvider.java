package com.meldalio.oneapp.menuinterface.cms;

/**
 * Gives the menu's part of the app configuration (CMS).
 */
public interface IMenuSettingsProvider {
    IMenuSettings getMenuSettings();
}
