package com.meldalio.oneapp.authinterface.cms.enums;

/**
 * The kinds of service a customer connects to the account, each identified by its own service id
 * (a phone number, a customer identifier, ...).
 */
public enum ConnectService {
    MOBILE,
    FIXED_VOICE,
    FIXED_INTERNET,
    TELEVISION,
    MOBILE_INTERNET,
    IDENTIFIER
}
