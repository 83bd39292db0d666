package com.meldalio.oneapp.core.data.entity;

import java.io.Serializable;

/**
 * A length of time as the back end sends it: a number of units and the unit.
 */
public class Duration implements Serializable {

    /**
     * The unit of a duration.
     */
    public enum Type {
        SEC,
        MIN,
        HOUR
    }

    private long timePeriod;
    private Type type;

    public Duration(long timePeriod, Type type) {
        this.timePeriod = timePeriod;
        this.type = type;
    }

    public long getTimePeriod() {
        return timePeriod;
    }

    /**
     * The unit; null when the back end sent one the app does not know.
     */
    public Type getType() {
        return type;
    }
}
