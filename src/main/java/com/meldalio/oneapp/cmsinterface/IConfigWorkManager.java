package com.meldalio.oneapp.cmsinterface;

import java.util.Map;

/**
 * Schedules the background update of the app configuration (CMS) when the broker announces a new
 * version.
 */
public interface IConfigWorkManager {

    /**
     * Schedules the update; data may give the delay before it ("initialDelay", in minutes).
     */
    void prepareUpdateProcess(Map<String, String> data);

    /**
     * Cancels a scheduled update.
     */
    void cancelWork();
}
