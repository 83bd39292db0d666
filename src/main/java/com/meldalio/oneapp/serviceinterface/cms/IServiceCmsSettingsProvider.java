package com.meldalio.oneapp.serviceinterface.cms;

/**
 * Gives the service module's CMS settings.
 */
public interface IServiceCmsSettingsProvider {
    IServiceCmsSettings getServiceSettings();
}
