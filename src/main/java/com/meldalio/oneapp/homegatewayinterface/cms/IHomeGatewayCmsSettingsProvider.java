package com.meldalio.oneapp.homegatewayinterface.cms;

/**
 * Gives the home gateway part of the app configuration (CMS).
 */
public interface IHomeGatewayCmsSettingsProvider {
    IHomeGatewayCmsSettings getHomeGatewayCmsSettings();
}
