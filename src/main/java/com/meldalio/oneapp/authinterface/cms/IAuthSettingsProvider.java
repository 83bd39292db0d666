package com.meldalio.oneapp.authinterface.cms;

/**
 * Gives the sign-in part of the app configuration (CMS).
 */
public interface IAuthSettingsProvider {
    IAuthSettings getAuthSettings();
}
