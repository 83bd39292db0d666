package com.meldalio.oneapp.hgwcore.data;

/**
 * What the app remembers on the device about home gateways: whether the onboarding of a gateway
 * (by its product id) was gone through.
 */
public interface IHomeGatewayPreferences {

    boolean getHgwOnboardingFlag(String gatewayId);

    void storeHgwOnboardingFlag(String gatewayId, boolean onboarded);
}
