package com.meldalio.oneapp.homegatewayinterface.data.response;

import java.io.Serializable;
import java.util.List;

/**
 * A time rule as the rule list shows it: name, how many devices it covers and whether it is in
 * force right now, with its level and periods.
 */
public class TimeRuleResponse implements Serializable {
    private String id;
    private String name;
    private int deviceCount;
    private boolean applied;
    private Level level;
    private List<Days> days;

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

    public Level getLevel() {
        return level;
    }

    public List<Days> getDays() {
        return days;
    }
}
