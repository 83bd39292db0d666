package com.meldalio.oneapp.homegatewayinterface.data.response;

import java.io.Serializable;

/**
 * One period of a time rule: the day it is on, and its start and end time ("HH:mm"). The index
 * is the day's position in the week when the app built the period (Sunday is 0), null otherwise.
 */
public class Days implements Serializable {
    private final String day;
    private final String startTime;
    private final String endTime;
    private final Integer index;

    public Days(String day, String startTime, String endTime, Integer index) {
        this.day = day;
        this.startTime = startTime;
        this.endTime = endTime;
        this.index = index;
    }

    public String getDay() {
        return day;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Integer getIndex() {
        return index;
    }
}
