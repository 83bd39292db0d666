package com.meldalio.oneapp.coreinterface.data.enums;

/**
 * The colour theme the user chose: light, dark, or the one the system (or the user's app setting)
 * prefers.
 */
public enum Theme {
    LIGHT,
    DARK,
    USER_PREFERRED
}
