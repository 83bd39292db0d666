package com.meldalio.oneapp.cmsinterface.settings.cms;

/**
 * Gives the settings-area part of the app configuration (CMS).
 */
public interface ISettingCmsSettingsProvider {

    ISettingCmsSettings getSettingSettings();
}
