/*
 * Lifecycle events a presenter can bind to, plus two fixed lists of them.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public enum LifecycleStep {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY,
    SHOW_FRAGMENT,
    HIDE_FRAGMENT;

    public static List<LifecycleStep> standardLifecycleLoop() {
        // Arrays.asList gives a fixed-size list, so callers can't add or remove steps from it.
        return Arrays.asList(CREATE, START, RESUME, PAUSE, STOP, DESTROY, SHOW_FRAGMENT, HIDE_FRAGMENT);
    }

    public static List<LifecycleStep> viewHolderLifecycleLoop() {
        return Arrays.asList(CREATE, DESTROY);
    }
}
