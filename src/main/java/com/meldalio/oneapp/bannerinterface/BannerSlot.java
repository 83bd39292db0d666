package com.meldalio.oneapp.bannerinterface;

/**
 * The places on the dashboard where campaign banners show.
 */
public enum BannerSlot {
    MAGENTA_OFFERS,
    PRIMARY,
    SECONDARY,
    TERTIARY
}
