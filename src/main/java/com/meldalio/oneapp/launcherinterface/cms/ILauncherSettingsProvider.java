package com.meldalio.oneapp.launcherinterface.cms;

import com.meldalio.oneapp.launcherinterface.cms.settings.ILauncherSettings;

/**
 * Gives the launcher's part of the app configuration (CMS).
 */
public interface ILauncherSettingsProvider {
    ILauncherSettings getLauncherSettings();
}
