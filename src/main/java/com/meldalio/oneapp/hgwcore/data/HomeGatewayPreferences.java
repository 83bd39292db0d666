package com.meldalio.oneapp.hgwcore.data;

import app.ui.Preferences;

/**
 * The home gateway's local settings in the app's preference store, one onboarding flag per
 * gateway.
 */
public class HomeGatewayPreferences implements IHomeGatewayPreferences {
    private static final String KEY_ONBOARDED = "HomeGatewayPreferences.ONBOARDED.";

    private final Preferences preferences;

    public HomeGatewayPreferences(Preferences preferences) {
        this.preferences = preferences;
    }

    /**
     * False for an unknown (null) gateway.
     */
    @Override
    public boolean getHgwOnboardingFlag(String gatewayId) {
        return gatewayId != null && preferences.getBoolean(KEY_ONBOARDED + gatewayId, false);
    }

    @Override
    public void storeHgwOnboardingFlag(String gatewayId, boolean onboarded) {
        if (gatewayId != null) {
            preferences.putBoolean(KEY_ONBOARDED + gatewayId, onboarded);
        }
    }
}
