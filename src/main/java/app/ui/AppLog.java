package app.ui;

import android.util.Log;

/**
 * Short-hand log of the app's start and background parts; writes through {@link Logger2}.
 */
public final class AppLog {

    private AppLog() {
    }

    public static void log(String message, Object... args) {
        Logger2.write(Log.DEBUG, Logger2.TAG, null, message, args);
    }

    public static void log(Throwable t) {
        Logger2.write(Log.DEBUG, Logger2.TAG, t, null);
    }

    public static void debug(String message, Object... args) {
        Logger2.write(Log.DEBUG, Logger2.TAG, null, message, args);
    }

    public static void debug(Throwable t) {
        Logger2.write(Log.DEBUG, Logger2.TAG, t, null);
    }

    public static void d(String message, Object... args) {
        Logger2.write(Log.DEBUG, Logger2.TAG, null, message, args);
    }

    public static void d(Throwable t) {
        Logger2.write(Log.DEBUG, Logger2.TAG, t, null);
    }

    public static void logMessage(String message, Object... args) {
        Logger2.write(Log.DEBUG, Logger2.TAG, null, message, args);
    }

    public static void logMessage(Throwable t) {
        Logger2.write(Log.DEBUG, Logger2.TAG, t, null);
    }

    public static void info(String message, Object... args) {
        Logger2.write(Log.INFO, Logger2.TAG, null, message, args);
    }

    public static void info(Throwable t) {
        Logger2.write(Log.INFO, Logger2.TAG, t, null);
    }

    public static void i(String message, Object... args) {
        Logger2.write(Log.INFO, Logger2.TAG, null, message, args);
    }

    public static void i(Throwable t) {
        Logger2.write(Log.INFO, Logger2.TAG, t, null);
    }

    public static void error(String message, Object... args) {
        Logger2.write(Log.ERROR, Logger2.TAG, null, message, args);
    }

    public static void error(Throwable t) {
        Logger2.write(Log.ERROR, Logger2.TAG, t, null);
    }

    public static void e(String message, Object... args) {
        Logger2.write(Log.ERROR, Logger2.TAG, null, message, args);
    }

    public static void e(Throwable t) {
        Logger2.write(Log.ERROR, Logger2.TAG, t, null);
    }

    public static void logError(String message, Object... args) {
        Logger2.write(Log.ERROR, Logger2.TAG, null, message, args);
    }

    public static void logError(Throwable t) {
        Logger2.write(Log.ERROR, Logger2.TAG, t, null);
    }

    public static void logError(Throwable t, String message, Object... args) {
        Logger2.write(Log.ERROR, Logger2.TAG, t, message, args);
    }

    public static void exception(String message, Object... args) {
        Logger2.write(Log.ERROR, Logger2.TAG, null, message, args);
    }

    public static void exception(Throwable t) {
        Logger2.write(Log.ERROR, Logger2.TAG, t, null);
    }
}
