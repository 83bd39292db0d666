package com.meldalio.oneapp.homegatewayinterface.data.request;

/**
 * An ad hoc rule, in force from now until it is deleted: what it does (pause or block the
 * internet, whitelist a device) to the home or to one device.
 */
public class AdhocRuleRequest {
    private final String action;

    public AdhocRuleRequest(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
