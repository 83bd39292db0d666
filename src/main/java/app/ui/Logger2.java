/*
 * Every log call ends in write, with a priority (VERBOSE, DEBUG, INFO, WARN or ERROR) and a tag.
 * write formats the message, adds any throwable's stack trace, prints the result to logcat and
 * passes the same text to toFile. toFile appends it to a daily file only when the component
 * provider is available and the file-logging preference is on; otherwise it returns without a
 * sound. A Tree holds one tag and calls the same write. toFile is synchronized on the class, so
 * lines from different threads are appended one at a time.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

import java.util.Locale;

/**
 * The app's log. Messages may carry {@link String#format} arguments; a throwable is logged with its
 * stack trace. Everything goes to logcat under the tag "OneApp" (or the tag given to {@link #tag}),
 * and to a file where the internal tool's file logging is on.
 */
public final class Logger2 {

    /**
     * Default tag of every static method; toFile also uses it for its own warning when the file
     * can't be written.
     */
    static final String TAG = "OneApp";

    /**
     * Only static members are used; Tree instances come from tag.
     */
    private Logger2() {
    }

    /** A log that writes under its own tag. */
    public static Tree tag(String tag) {
        // Each call builds a new Tree; nothing is cached per tag.
        return new Tree(tag);
    }

    /**
     * Debug level under the caller's tag, with the same formatting as log.
     */
    public static void logTagged(String tag, String message, Object... args) {
        write(Log.DEBUG, tag, null, message, args);
    }

    /**
     * No arguments are passed, so format returns the message unchanged and a '%' in it is printed
     * as written.
     */
    public static void logTaggedException(String tag, String message, Throwable t) {
        write(Log.ERROR, tag, t, message);
    }

    /**
     * The log, logf, debug, d, logFormat, logFormatted and logMessage families differ only in
     * name: each writes at DEBUG under TAG.
     */
    public static void log(String message, Object... args) {
        write(Log.DEBUG, TAG, null, message, args);
    }

    /**
     * With a null message, the logged text is the stack trace alone.
     */
    public static void log(Throwable t) {
        write(Log.DEBUG, TAG, t, null);
    }

    public static void log(Throwable t, String message, Object... args) {
        write(Log.DEBUG, TAG, t, message, args);
    }

    public static void logf(String message, Object... args) {
        write(Log.DEBUG, TAG, null, message, args);
    }

    public static void logf(Throwable t) {
        write(Log.DEBUG, TAG, t, null);
    }

    public static void logf(Throwable t, String message, Object... args) {
        write(Log.DEBUG, TAG, t, message, args);
    }

    public static void debug(String message, Object... args) {
        write(Log.DEBUG, TAG, null, message, args);
    }

    public static void debug(Throwable t) {
        write(Log.DEBUG, TAG, t, null);
    }

    public static void debug(Throwable t, String message, Object... args) {
        write(Log.DEBUG, TAG, t, message, args);
    }

    public static void d(String message, Object... args) {
        write(Log.DEBUG, TAG, null, message, args);
    }

    public static void d(Throwable t) {
        write(Log.DEBUG, TAG, t, null);
    }

    public static void d(Throwable t, String message, Object... args) {
        write(Log.DEBUG, TAG, t, message, args);
    }

    /**
     * trace is the only static family that writes at VERBOSE.
     */
    public static void trace(String message, Object... args) {
        write(Log.VERBOSE, TAG, null, message, args);
    }

    public static void trace(Throwable t) {
        write(Log.VERBOSE, TAG, t, null);
    }

    public static void trace(Throwable t, String message, Object... args) {
        write(Log.VERBOSE, TAG, t, message, args);
    }

    public static void logFormat(String message, Object... args) {
        write(Log.DEBUG, TAG, null, message, args);
    }

    public static void logFormat(Throwable t) {
        write(Log.DEBUG, TAG, t, null);
    }

    public static void logFormat(Throwable t, String message, Object... args) {
        write(Log.DEBUG, TAG, t, message, args);
    }

    public static void logFormatted(String message, Object... args) {
        write(Log.DEBUG, TAG, null, message, args);
    }

    public static void logFormatted(Throwable t) {
        write(Log.DEBUG, TAG, t, null);
    }

    public static void logFormatted(Throwable t, String message, Object... args) {
        write(Log.DEBUG, TAG, t, message, args);
    }

    public static void logMessage(String message, Object... args) {
        write(Log.DEBUG, TAG, null, message, args);
    }

    public static void logMessage(Throwable t) {
        write(Log.DEBUG, TAG, t, null);
    }

    public static void logMessage(Throwable t, String message, Object... args) {
        write(Log.DEBUG, TAG, t, message, args);
    }

    /**
     * info, i and logInfo write at INFO.
     */
    public static void info(String message, Object... args) {
        write(Log.INFO, TAG, null, message, args);
    }

    public static void info(Throwable t) {
        write(Log.INFO, TAG, t, null);
    }

    public static void info(Throwable t, String message, Object... args) {
        write(Log.INFO, TAG, t, message, args);
    }

    public static void i(String message, Object... args) {
        write(Log.INFO, TAG, null, message, args);
    }

    public static void i(Throwable t) {
        write(Log.INFO, TAG, t, null);
    }

    public static void i(Throwable t, String message, Object... args) {
        write(Log.INFO, TAG, t, message, args);
    }

    public static void logInfo(String message, Object... args) {
        write(Log.INFO, TAG, null, message, args);
    }

    public static void logInfo(Throwable t) {
        write(Log.INFO, TAG, t, null);
    }

    public static void logInfo(Throwable t, String message, Object... args) {
        write(Log.INFO, TAG, t, message, args);
    }

    /**
     * warn, warning and logWarning write at WARN; warning takes no throwable.
     */
    public static void warn(String message, Object... args) {
        write(Log.WARN, TAG, null, message, args);
    }

    public static void warn(Throwable t) {
        write(Log.WARN, TAG, t, null);
    }

    public static void warn(Throwable t, String message, Object... args) {
        write(Log.WARN, TAG, t, message, args);
    }

    public static void warning(String message, Object... args) {
        write(Log.WARN, TAG, null, message, args);
    }

    public static void logWarning(String message, Object... args) {
        write(Log.WARN, TAG, null, message, args);
    }

    public static void logWarning(Throwable t) {
        write(Log.WARN, TAG, t, null);
    }

    public static void logWarning(Throwable t, String message, Object... args) {
        write(Log.WARN, TAG, t, message, args);
    }

    /**
     * error, e, logError, logException and reportException all write at ERROR and do nothing more
     * than log.
     */
    public static void error(String message, Object... args) {
        write(Log.ERROR, TAG, null, message, args);
    }

    public static void error(Throwable t) {
        write(Log.ERROR, TAG, t, null);
    }

    public static void error(Throwable t, String message, Object... args) {
        write(Log.ERROR, TAG, t, message, args);
    }

    public static void e(String message, Object... args) {
        write(Log.ERROR, TAG, null, message, args);
    }

    public static void e(Throwable t) {
        write(Log.ERROR, TAG, t, null);
    }

    public static void e(Throwable t, String message, Object... args) {
        write(Log.ERROR, TAG, t, message, args);
    }

    public static void logError(String message, Object... args) {
        write(Log.ERROR, TAG, null, message, args);
    }

    public static void logError(Throwable t) {
        write(Log.ERROR, TAG, t, null);
    }

    public static void logError(Throwable t, String message, Object... args) {
        write(Log.ERROR, TAG, t, message, args);
    }

    public static void logException(String message, Object... args) {
        write(Log.ERROR, TAG, null, message, args);
    }

    public static void logException(Throwable t) {
        write(Log.ERROR, TAG, t, null);
    }

    public static void logException(Throwable t, String message, Object... args) {
        write(Log.ERROR, TAG, t, message, args);
    }

    public static void reportException(String message, Object... args) {
        write(Log.ERROR, TAG, null, message, args);
    }

    public static void reportException(Throwable t) {
        write(Log.ERROR, TAG, t, null);
    }

    public static void reportException(Throwable t, String message, Object... args) {
        write(Log.ERROR, TAG, t, message, args);
    }

    static String format(String message, Object... args) {
        // Without arguments the message is not treated as a pattern, so log("100%") prints "100%"
        // instead of failing.
        if (message == null || args == null || args.length == 0) {
            return message;
        }
        try {
            // Locale.US keeps number output independent of the device locale: format("%.1f", 2.5)
            // gives "2.5" even where the decimal separator is a comma.
            return String.format(Locale.US, message, args);
        } catch (RuntimeException e) {
            // A message that is not a valid pattern for its arguments is logged as it stands.
            return message;
        }
    }

    static void write(int priority, String tag, Throwable t, String message, Object... args) {
        // Text is null only when the message is null.
        String text = format(message, args);
        if (t != null) {
            // With message "failed" the result is "failed", a newline, then the trace; with no
            // message it is the trace alone.
            text = (text == null ? "" : text + "\n") + Log.getStackTraceString(t);
        }
        // A call with neither a message nor a throwable prints the word "null".
        Log.println(priority, tag, text == null ? "null" : text);
        // The text may still be null here; string concatenation in toFile then writes "null" after
        // the tag.
        toFile(tag, text);
    }

    /**
     * Where the internal tool's file logging is on (its switch keeps the setting), the line also
     * goes to the day's file in the app's "logs" folder, which the tool lists to share.
     */
    private static synchronized void toFile(String tag, String text) {
        Context context;
        try {
            // Reading the context through the component provider can throw IllegalStateException.
            // In that case the line goes to logcat only.
            context = ((CoreComponent) ComponentProvider.get()).getContext();
        } catch (IllegalStateException notStarted) {
            return;
        }
        // The preference is read again on every line, so turning the switch on or off takes effect
        // from the next message.
        if (!new PreferencesStore(new Preferences(context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE))).isFileLoggingEnabled()) {
            return;
        }
        File logs = new File(context.getFilesDir(), "logs");
        // The result of mkdirs is ignored. If the folder can't be made, opening the writer throws
        // an IOException, and the catch below handles it.
        logs.mkdirs();
        // One Date serves both the file name and the timestamp, so a line written around midnight
        // lands in the file of its own timestamp's day.
        Date now = new Date();
        // The writer is opened in append mode and closed after each line, so earlier lines are
        // kept and nothing stays buffered between calls.
        try (Writer out = new FileWriter(new File(logs, "app-" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log"), true)) {
            // Each line reads "HH:mm:ss.SSS tag: text", and a stack trace adds further lines below
            // it.
            out.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + tag + ": " + text + "\n");
        } catch (IOException e) {
            // This warning calls Log.w directly instead of write, so a failing file doesn't lead
            // back into toFile for every warning.
            Log.w(TAG, "the log file can't be written", e);
        }
    }

    /** A log with its own tag. */
    public static final class Tree {
        private final String tag;

        /**
         * Package-private: callers get a Tree through Logger2.tag.
         */
        Tree(String tag) {
            this.tag = tag;
        }

        public void debug(String message, Object... args) {
            write(Log.DEBUG, tag, null, message, args);
        }

        public void info(String message, Object... args) {
            write(Log.INFO, tag, null, message, args);
        }

        public void warn(String message, Object... args) {
            write(Log.WARN, tag, null, message, args);
        }

        /**
         * ERROR level with the stack trace appended after the formatted message.
         */
        public void error(Throwable t, String message, Object... args) {
            write(Log.ERROR, tag, t, message, args);
        }

        public void error(Throwable t) {
            write(Log.ERROR, tag, t, null);
        }

        public void verbose(String message, Object... args) {
            write(Log.VERBOSE, tag, null, message, args);
        }

        /** A debug message with at least one format argument. */
        public void log(String message, Object arg, Object... args) {
            // The separate first argument is put in front of the rest: log("%s=%d", "a", 3) builds
            // ["a", 3] and logs "a=3".
            Object[] all = new Object[args.length + 1];
            all[0] = arg;
            System.arraycopy(args, 0, all, 1, args.length);
            write(Log.DEBUG, tag, null, message, all);
        }

        /** Writes under the given tag instead of this log's own. */
        public void log(String otherTag, String message) {
            // A call with exactly two strings resolves here and not to the varargs overload,
            // because Java prefers the non-varargs match. The message is written unformatted under
            // otherTag.
            write(Log.DEBUG, otherTag, null, message);
        }
    }
}
