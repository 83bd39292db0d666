package com.meldalio.oneapp.bannerinterface;

/**
 * A request to upgrade to a Magenta offer, as the other features pass it to the banner feature.
 */
public interface IMagentaUpgradeRequest {
}
