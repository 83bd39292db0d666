package com.meldalio.oneapp.core.data.entity;

/**
 * The places of the app that offer contextual help. Each names, for analytics, the screen the help
 * button is placed on and the category of that placement.
 */
public enum ContextualHelpItemType {
    TV("manage_service", "tv"),
    CREDIT_BALANCE("manage_service", "credit_balance"),
    TARIFF_CHANGE("tariff_change", "tariff"),
    MOBILE_DATA("consumption", "mobile_data"),
    ROAMING_CONSUMPTION("consumption", "roaming"),
    SHARE_DATA("share_data", "mobile_data"),
    INBOX("inbox", "notifications");

    private final String placementScreen;
    private final String placementCategory;

    ContextualHelpItemType(String placementScreen, String placementCategory) {
        this.placementScreen = placementScreen;
        this.placementCategory = placementCategory;
    }

    public String getPlacementScreen() {
        return placementScreen;
    }

    public String getPlacementCategory() {
        return placementCategory;
    }
}
