// Stand-in for the Google Analytics hit builders (analytics): they only gather a hit's parameters,
// which GaTracker then logs instead of sending.
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class HitBuilder {

        /** The hit's parameters, by their hit key ("&el" for the event label). */
        public final Map<String, String> params = new HashMap<>();

        public HitBuilder setCustomDimension(int index, String dimension) {
            params.put("&cd" + index, dimension);
            return this;
        }

        public HitBuilder setCustomMetric(int index, float metric) {
            params.put("&cm" + index, Float.toString(metric));
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class EventBuilder extends HitBuilder {

        public EventBuilder() {
            params.put("&t", "event");
        }
    }
}
