package com.meldalio.oneapp.core.data.cms;

/**
 * Gives the app-wide settings of the app configuration (CMS).
 */
public interface IGlobalSettingsProvider {

    IGlobalSettings getGlobalSettings();
}
