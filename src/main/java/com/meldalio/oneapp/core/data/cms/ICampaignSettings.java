package com.meldalio.oneapp.core.data.cms;

/**
 * Campaign settings of the app configuration (CMS).
 */
public interface ICampaignSettings {

    /**
     * A source the campaigns are loaded from.
     */
    interface CampaignSource {
    }
}
