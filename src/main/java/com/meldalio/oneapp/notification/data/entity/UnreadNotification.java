package com.meldalio.oneapp.notification.data.entity;

/**
 * How many inbox messages are not read yet.
 */
public class UnreadNotification {

    private int count;

    public int getCount() {
        return count;
    }
}
