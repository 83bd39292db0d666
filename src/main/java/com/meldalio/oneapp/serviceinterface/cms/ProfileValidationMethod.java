package com.meldalio.oneapp.serviceinterface.cms;

/**
 * How a customer confirms the profile.
 */
public enum ProfileValidationMethod {
    EMAIL
}
