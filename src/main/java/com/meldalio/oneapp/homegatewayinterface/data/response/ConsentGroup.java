package com.meldalio.oneapp.homegatewayinterface.data.response;

/**
 * The groups home gateway consents come in: the consent that activates the service on the
 * gateway, and the privacy and marketing consents.
 */
public enum ConsentGroup {
    HGWSERVICEACTIVATIONGROUP,
    HGWPRIVACYGROUP,
    HGWMARKETINGGROUP;

    /**
     * Every group, comma-separated, as the consent list request names them.
     */
    public static String getAllGroups() {
        StringBuilder groups = new StringBuilder();
        for (ConsentGroup group : values()) {
            if (groups.length() > 0) {
                groups.append(',');
            }
            groups.append(group.name());
        }
        return groups.toString();
    }
}
