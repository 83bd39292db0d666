package com.meldalio.oneapp.loyaltyinterface.cms;

/**
 * Gives the loyalty part of the app configuration (CMS).
 */
public interface ILoyaltyCmsSettingsProvider {

    ILoyaltyCmsSettings getLoyaltyCmsSettings();
}
