package app.ui;

import android.util.Log;

public final class Logger {
    /**
     * Read once when the class loads, so changing the system property later has no effect.
     */
    private static boolean debugMode = Boolean.valueOf(System.getProperty("magnes.debug.mode", Boolean.FALSE.toString()));

    /**
     * A message of the app's own log (Logger2), formatted with the args.
     */
    public static void log(String message, Object... args) {
        Logger2.log(message, args);
    }

    /** A debug message of the app's own log (Logger2), formatted with the args. */
    public static void debug(String message, Object... args) {
        Logger2.debug(message, args);
    }

    /**
     * An error of the app's own log (Logger2).
     */
    public static void logError(Throwable t) {
        Logger2.logError(t);
    }

    // logLevel: 0 debug, 1 info, 2 warning, 3 error
    public static void log(Class<?> cls, int logLevel, String message) {
        if (debugMode) {
            // Levels outside 0 to 3 are dropped silently.
            switch (logLevel) {
                case 0:
                    // String.valueOf turns a null message into the text "null".
                    Log.d(cls.getSimpleName(), "****MAGNES DEBUGGING MESSAGE**** : ".concat(String.valueOf(message)));
                    break;
                case 1:
                    Log.i(cls.getSimpleName(), "****MAGNES DEBUGGING MESSAGE**** : ".concat(String.valueOf(message)));
                    break;
                case 2:
                    Log.w(cls.getSimpleName(), "****MAGNES DEBUGGING MESSAGE**** : ".concat(String.valueOf(message)));
                    break;
                case 3:
                    if (debugMode) {
                        Log.e(cls.getSimpleName(), "****MAGNES DEBUGGING MESSAGE**** : ".concat(String.valueOf(message)));
                        break;
                    }
                    break;
            }
        }
    }

    public static void logException(Class<?> cls, Throwable thrown) {
        if (debugMode && debugMode) {
            // The message goes in the text, and the stack trace is logged through the Throwable
            // argument.
            Log.e(cls.getSimpleName(), "****MAGNES DEBUGGING MESSAGE**** : " + thrown.getMessage(), thrown);
        }
    }
}
