package com.meldalio.oneapp.appratinginterface.utils;

/**
 * Decides when the app rating prompt shows: counts the app starts and tells whether the prompt is
 * due.
 */
public interface IAppRatingDisplayManager {

    /** Records one start of the app. */
    void handleAppStartEvent();

    /** Whether the rating prompt should show now. */
    boolean shouldShow();
}
