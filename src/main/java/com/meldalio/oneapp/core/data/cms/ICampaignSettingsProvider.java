package com.meldalio.oneapp.core.data.cms;

/**
 * Gives the campaign settings of the app configuration (CMS).
 */
public interface ICampaignSettingsProvider {

    ICampaignSettings getCampaignSettings();
}
