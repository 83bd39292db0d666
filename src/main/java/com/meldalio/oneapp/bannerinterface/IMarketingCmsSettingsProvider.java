package com.meldalio.oneapp.bannerinterface;

/**
 * Gives the marketing part of the app configuration (CMS).
 */
public interface IMarketingCmsSettingsProvider {
    IMarketingCmsSettings provideMarketingCmsSettings();
}
