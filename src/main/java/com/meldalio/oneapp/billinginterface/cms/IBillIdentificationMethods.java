package com.meldalio.oneapp.billinginterface.cms;

/**
 * The ways a bill to pay for someone else can be identified.
 */
public interface IBillIdentificationMethods {

    IBillIdentificationMethodSettings getBarcodeScanSettings();

    IBillIdentificationMethodSettings getBillingAccountNumberSettings();

    IBillIdentificationMethodSettings getMobilePhoneNumberSettings();
}
