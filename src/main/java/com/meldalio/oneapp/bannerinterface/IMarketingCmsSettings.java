package com.meldalio.oneapp.bannerinterface;

/**
 * The marketing settings of the app configuration (CMS).
 */
public interface IMarketingCmsSettings {

    /** True when the app shows marketing campaigns (banners, upsell messages). */
    boolean isEnabled();
}
