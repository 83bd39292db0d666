package com.meldalio.oneapp.appratinginterface.cms;

/**
 * Gives the app rating's part of the app configuration (CMS).
 */
public interface IAppRatingSettingsProvider {
    IAppRatingSettings getAppRatingSettings();
}
