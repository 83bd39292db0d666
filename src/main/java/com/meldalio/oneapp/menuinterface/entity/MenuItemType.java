package com.meldalio.oneapp.menuinterface.entity;

/**
 * How choosing a menu entry is handled: a TAB entry replaces the content of the home shell, an
 * ALTERNATIVE entry opens its own screen over it and leaves the shown tab as it is.
 */
public enum MenuItemType {
    TAB,
    ALTERNATIVE
}
