package app.ui;

import android.util.Log;

/**
 * Logger of the card authentication (3-D Secure) steps and of the launcher's deep links. Besides
 * writing to the system log it keeps the text of the current event log in {@link #log}, which the
 * processor prints and starts anew.
 */
public final class AppLogger {

    private static final String TAG = "AppLogger";
    private static final AppLogger INSTANCE = new AppLogger();

    /** The event log collected since it was last started anew. */
    public String log = "";

    /** The controller running the current authentication. */
    public ControllerType controllerType;

    private AppLogger() {
    }

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    /**
     * Logs a message formatted with the given arguments.
     */
    public static void log(String message, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? message : String.format(message, args));
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, throwable != null ? throwable.getMessage() : "null", throwable);
    }

    public void log(String tag, String message) {
        append(tag, message);
        Log.i(tag, message);
    }

    public void d(String tag, String message) {
        append(tag, message);
        Log.d(tag, message);
    }

    public void w(String tag, String message) {
        append(tag, message);
        Log.w(tag, message);
    }

    /**
     * Logs an error object of the authentication (its text is what is logged).
     */
    public void e(String tag, Object error) {
        append(tag, String.valueOf(error));
        Log.e(tag, String.valueOf(error));
    }

    public void logError(String tag, Object error) {
        e(tag, error);
    }

    public void logError(String tag, String message, Throwable throwable) {
        append(tag, message + ": " + throwable);
        Log.e(tag, message, throwable);
    }

    public void debug(String tag, String message) {
        d(tag, message);
    }

    public void warn(String tag, String message) {
        w(tag, message);
    }

    public void error(String tag, Object error) {
        e(tag, error);
    }

    public void logInfo(String tag, String message) {
        log(tag, message);
    }

    public void logWarning(String tag, String message) {
        w(tag, message);
    }

    private synchronized void append(String tag, String message) {
        log = (log == null ? "" : log) + tag + ": " + message + "\n";
    }
}
