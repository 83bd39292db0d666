package com.meldalio.oneapp.service.data.entities.calllist;

import java.io.Serializable;

/**
 * A calendar month the call list can be filtered by (month 1 to 12).
 */
public class CallListMonth implements Serializable {

    private final int year;
    private final int month;

    public CallListMonth(int year, int month) {
        this.year = year;
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
