package com.meldalio.oneapp.homegatewayinterface.data.response;

/**
 * A time rule as the rule list shows it: name, how many devices it covers and whether it is in
 * force right now.
 */
public class TimeRuleResponse {
    private String id;
    private String name;
    private int deviceCount;
    private boolean applied;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDeviceCount() {
        return deviceCount;
    }

    public boolean getApplied() {
        return applied;
    }
}
