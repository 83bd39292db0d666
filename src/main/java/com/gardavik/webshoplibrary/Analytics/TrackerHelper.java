package com.gardavik.webshoplibrary.Analytics;

import java.util.HashMap;
import java.util.Map;

import app.ui.GaTracker;

/**
 * The shop's screen views, sent to Google Analytics as screen-view hits: the screen's name, with
 * the detail (a category, a product) after it when there is one.
 */
public final class TrackerHelper {

    private static final GaTracker tracker = new GaTracker();

    private TrackerHelper() {
    }

    public static void trackScreen(String screenName, String detail) {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "screenview");
        hit.put("&cd", detail == null || detail.isEmpty() ? screenName : screenName + " - " + detail);
        tracker.send(hit);
    }
}
