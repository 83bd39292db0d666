package app.ui;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands subjects over to error screens: a screen gets only the identifier in its intent and
 * looks the subject up here. Used for the retry subject of a failed stream and for the subject
 * through which a host activity learns which error screen is showing.
 */
public final class ErrorClassRegistry {
    /** The shared registry; callers create it on first use. */
    public static ErrorClassRegistry instance;

    private final Map<String, Object> subjects = new ConcurrentHashMap<>();

    public static synchronized ErrorClassRegistry getInstance() {
        if (instance == null) {
            instance = new ErrorClassRegistry();
        }
        return instance;
    }

    /**
     * Returns the identifier of the subject, registering it on first use; the same subject always
     * gets the same identifier.
     */
    public String resolve(Object subject) {
        if (subject == null) {
            return null;
        }
        for (Map.Entry<String, Object> entry : subjects.entrySet()) {
            if (entry.getValue() == subject) {
                return entry.getKey();
            }
        }
        String id = UUID.randomUUID().toString();
        subjects.put(id, subject);
        return id;
    }

    /** The subject registered under the identifier, or null. */
    public Object get(String id) {
        return id == null ? null : subjects.get(id);
    }

    public void release(String id) {
        if (id != null) {
            subjects.remove(id);
        }
    }
}
