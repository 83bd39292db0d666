package com.meldalio.oneapp.helpandsupportinterface.cms;

import com.meldalio.oneapp.cmsinterface.chat.ILiveChat;

/**
 * The help and support settings of the app configuration (CMS).
 */
public interface IHelpAndSupportSettings {
    /**
     * Whether screens offer their contextual help (loaded at start).
     */
    boolean isEnableContextualHelp();

    /**
     * Whether a fault report ends on a summary screen.
     */
    boolean isEnableFaultReportingSummary();

    /**
     * Whether the support form offers the billing complaint category.
     */
    boolean isEnableBillingComplaint();

    /**
     * The live chat account (null when the configuration has none).
     */
    ILiveChat getLiveChat();
}
