package app.ui;

/**
 * Reports errors that have no other handler to the app's log.
 */
public final class ErrorLog {

    private ErrorLog() {
    }

    public static void report(Throwable throwable) {
        Logger2.logError(throwable);
    }
}
