package app.ui;

import android.os.Trace;

/**
 * Marks sections of work in the system trace, so that they show by name in a profiler. Every begin
 * is closed by an end on the same thread.
 */
public final class Tracer {

    /** The longest section name the system trace takes. */
    private static final int MAX_NAME_LENGTH = 127;

    private Tracer() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name.length() > MAX_NAME_LENGTH ? name.substring(0, MAX_NAME_LENGTH) : name);
    }

    public static void endSection() {
        Trace.endSection();
    }

    public static void begin(String name) {
        beginSection(name);
    }

    public static void end() {
        endSection();
    }

    public static void start(String name) {
        beginSection(name);
    }

    public static void stop() {
        endSection();
    }
}
