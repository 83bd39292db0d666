package com.meldalio.oneapp.homegatewayinterface.cms;

/**
 * The home gateway settings of the app configuration (CMS), as the menu hands them on.
 */
public interface IHomeGatewayCmsSettings {
}
