package com.meldalio.oneapp.billinginterface.cms;

/**
 * Gives the billing module's CMS settings.
 */
public interface IBillingSettingsProvider {
    IBillingSettings getBillingSettings();
}
