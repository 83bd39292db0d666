package com.meldalio.oneapp.core.inappdialogs.rating.entity;

/**
 * The journey a customer effort score campaign asks about.
 */
public enum CESKey {
    LOGIN,
    TOP_UP,
    BILL_PAYMENT,
    ADDON_ACTIVATION,
    TARIFF_CHANGE
}
