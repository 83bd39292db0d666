/*
 * Measures wall-clock time per named event through one shared, lazily created instance: start
 * records the current time under a name, and stop returns the milliseconds since then and forgets
 * the name.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public final class EventTimer {
    private static EventTimer instance;
    private final Map<String, Long> startTimes = new HashMap();

    private EventTimer() {
    }

    public synchronized void start(String eventName) {
        // Calling start again before stop overwrites the earlier time.
        this.startTimes.put(eventName, System.currentTimeMillis());
    }

    public synchronized long stop(String eventName) {
        Long startTime = this.startTimes.get(eventName);
        this.startTimes.remove(eventName);
        // Gives -1 when the name was never started; the entry is removed either way, so a second
        // stop on the same name also gives -1.
        return startTime == null ? -1 : System.currentTimeMillis() - startTime;
    }

    public static synchronized EventTimer getInstance() {
        if (instance == null) {
            instance = new EventTimer();
        }
        return instance;
    }
}
