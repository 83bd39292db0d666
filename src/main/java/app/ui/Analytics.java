package app.ui;

import com.meldalio.oneapp.commons.mqtt.usage.analytics.IAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The trace of a flow (the chat's set-up steps): each step goes to the central logging under its
 * tag, with its parameters.
 */
public class Analytics {

    private final IAnalytics centralLogging;

    public Analytics(IAnalytics centralLogging) {
        this.centralLogging = centralLogging;
    }

    public void log(String tag, String message, HashMap<String, Object> params) {
        Map<String, Object> event = new HashMap<>(params);
        event.put("tag", tag);
        event.put("message", message);
        centralLogging.logEvent(event, null, null);
    }
}
