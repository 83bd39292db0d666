package com.meldalio.oneapp.paymentinterface.cms;

/**
 * Gives the payment module's CMS settings.
 */
public interface IPaymentSettingsProvider {
    IPaymentSettings getPaymentSettings();
}
