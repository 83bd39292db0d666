package com.meldalio.oneapp.cmsinterface;

/**
 * Gives the general settings of the app configuration (CMS).
 */
public interface ICmsSettingsProvider {

    ICmsSettings getCmsSettings();
}
