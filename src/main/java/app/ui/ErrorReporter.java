/*
 * Stateless shared consumer that casts each emitted object to Throwable and passes it to
 * ErrorLog.report.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorReporter implements Consumer {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public ErrorReporter() {
    }

    @Override
    public final void accept(Object obj) {
        ErrorLog.report((Throwable) obj);
    }
}
