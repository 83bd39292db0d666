package com.meldalio.oneapp.loyalty.data;

import java.io.Serializable;

/**
 * One entry of the points history: when, what for, and how many points it added (negative when
 * points were spent).
 */
public class LoyaltyHistory implements Serializable {

    private String date;
    private String description;
    private int points;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public int getPoints() {
        return points;
    }
}
