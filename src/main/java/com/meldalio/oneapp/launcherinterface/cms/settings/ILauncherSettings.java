package com.meldalio.oneapp.launcherinterface.cms.settings;

/**
 * The launcher's settings of the app configuration (CMS).
 */
public interface ILauncherSettings {
    /**
     * Whether a first start asks for the app language before sign-in.
     */
    boolean isEnableOnboardingChangeLanguage();
}
