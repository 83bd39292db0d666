package com.meldalio.oneapp.authinterface.cms;

/**
 * The greenfield (new customer) onboarding setting of the app configuration (CMS).
 */
public interface IGreenfieldSetting {
    boolean getEnableGreenfield();
}
