/*
 * Wraps Android Log with a fixed tag and message prefix; the constructor finds the lowest level
 * that is loggable for the tag, and that level gates debug output.
 */
package app.ui;

import android.util.Log;

public final class TagLogger {

    private final LogTag builder;

    private final String messagePrefix;

    private final String tag;

    private final int level;


    public TagLogger(String tag, String... args) {
        this(tag, "");
    }

    private TagLogger(String tag, String messagePrefix) {
        this.messagePrefix = messagePrefix;
        this.tag = tag;
        builder = new LogTag(tag);

        int level = Log.VERBOSE;
        // Stops at the first loggable level. For example, INFO leaves debug silent. If no level
        // qualifies, level ends one past ASSERT.
        for (; level <= Log.ASSERT; level++) {
            if (Log.isLoggable(tag, level)) {
                break;
            }
        }
        this.level = level;
    }


    public void debug(String message, Object... params) {
        if (level <= Log.DEBUG) {
            Log.d(tag, messagePrefix.concat(message));
        }
    }


    /**
     * Unlike debug, this logs whatever level was found.
     */
    public void error(String message, Object... args) {
        Log.e(tag, messagePrefix.concat(message));
    }
}
