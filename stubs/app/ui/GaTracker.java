// Stand-in for the Google Analytics tracker (analytics): it keeps the tracker's parameters (user id
// and the like) and logs each hit instead of sending it.
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class GaTracker {

    /** Parameters sent with every hit, by their hit key ("&uid" for the user id). */
    public final Map<String, String> params = new HashMap<>();

    public String get(String key) {
        return params.get(key);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(params);
        if (hit != null) {
            all.putAll(hit);
        }
        Logger2.debug("Analytics hit (not sent): %s", all);
    }
}
