package com.meldalio.oneapp.cmsinterface.settings.cms;

/**
 * Feature switches of the settings area, from the app configuration (CMS).
 */
public interface ISettingCmsSettings {

    /**
     * Whether the saved cards can be managed from the settings.
     */
    boolean isEnableManageCardDetail();

    /**
     * Whether the third version of the consent screens is shown.
     */
    boolean isConsentThirdVersionEnabled();

    /**
     * Whether the simplified privacy consent is shown.
     */
    boolean isSimplifiedConsentEnabled();
}
