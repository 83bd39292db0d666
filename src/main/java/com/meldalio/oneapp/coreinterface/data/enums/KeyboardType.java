package com.meldalio.oneapp.coreinterface.data.enums;

/**
 * The keyboard an input field opens with.
 */
public enum KeyboardType {
    NORMAL,
    ALPHANUMERIC,
    PHONE_NUMBER,
    EMAIL
}
