package com.meldalio.oneapp.cmsinterface;

/**
 * The analytics part of the app configuration (CMS): which analytics and marketing services the
 * app uses.
 */
public interface IAnalyticsSettings {

    /** Whether the push token is handed to the marketing push service. */
    boolean isPushMoEngageTokenEnabled();

    /** Whether the marketing service may follow the device's location. */
    boolean isEnableMoengageLocationServices();

    /** Whether ad conversions are reported. */
    boolean isEnableAdform();
}
