package com.meldalio.oneapp.cmsinterface;

/**
 * The analytics settings of the app configuration (CMS): what the marketing SDKs may do.
 */
public interface IAnalyticsSettings {
    boolean isEnableMoengageLocationServices();

    boolean isEnableAdform();

    /**
     * Whether the push token is handed to the marketing SDK.
     */
    boolean isPushMoEngageTokenEnabled();
}
