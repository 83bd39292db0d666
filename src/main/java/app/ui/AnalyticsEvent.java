package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters of one analytics event (label, category, ids, ...), handed to an
 * {@link EventTracker}.
 */
public class AnalyticsEvent {

    public final HashMap<String, String> params = new HashMap<>();

    /** The same map as {@link #params}. */
    public final HashMap<String, String> properties = params;

    /** The same map as {@link #params}, under the name screen tracking gives it. */
    public final HashMap<String, String> dimensions = params;

    public AnalyticsEvent() {
    }

    public static AnalyticsEvent create() {
        return new AnalyticsEvent();
    }

    /** An event holding a copy of the given parameters. */
    public static AnalyticsEvent create(Map<String, String> params) {
        return fromParams(params);
    }

    public static AnalyticsEvent newEvent() {
        return new AnalyticsEvent();
    }

    /** An event holding a copy of the given parameters. */
    public static AnalyticsEvent fromParams(Map<String, String> params) {
        AnalyticsEvent event = new AnalyticsEvent();
        if (params != null) {
            event.params.putAll(params);
        }
        return event;
    }

    public static AnalyticsEvent fromMap(Map<String, String> params) {
        return fromParams(params);
    }

    /** Adds one parameter and returns this event, for chaining. */
    public AnalyticsEvent addParameter(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** A number as its text (none stays none). */
    public AnalyticsEvent addParameter(String key, Number value) {
        return addParameter(key, value != null ? String.valueOf(value) : null);
    }

    /** As {@link #addParameter}. */
    public AnalyticsEvent put(String key, String value) {
        return addParameter(key, value);
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
