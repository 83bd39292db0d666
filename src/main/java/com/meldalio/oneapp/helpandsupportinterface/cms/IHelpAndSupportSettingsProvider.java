package com.meldalio.oneapp.helpandsupportinterface.cms;

/**
 * Gives the help and support part of the app configuration (CMS).
 */
public interface IHelpAndSupportSettingsProvider {
    IHelpAndSupportSettings getHelpAndSupportSettings();
}
