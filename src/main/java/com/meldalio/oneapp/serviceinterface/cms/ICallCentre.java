package com.meldalio.oneapp.serviceinterface.cms;

/**
 * How business customers reach the call centre.
 */
public interface ICallCentre {
    String getPhoneNumber();

    String getEmailAddress();
}
