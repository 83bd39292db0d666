package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.subjects.Subject;

/**
 * Shows and dismisses the error screen of one error controller. notifyError opens the screen
 * once for the first handled error, with the identifier of the controller's retry subject
 * (command 1); notifyErrorEliminated dismisses it again once the stream recovers or ends
 * (command 2). What screen that is, the ErrorLaunchCallback decides. Both run on the main
 * thread.
 */
public class ActivityRouter {

    /**
     * Starts the error screen. onLaunch opens it for an error, with the identifier of the retry
     * subject; onLaunchWithoutSubject tells an open screen that the error is gone.
     */
    public interface ErrorLaunchCallback {
        void onLaunch(Context context, String subjectIdentifier, Throwable throwable, Subject<Object> subject);

        void onLaunchWithoutSubject(Context context);
    }

    private final Context context;
    private final ErrorLaunchCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ErrorPredicate predicate;
    private Subject<Object> subject;
    /** The error screen was opened and not yet dismissed. */
    private boolean errorShown;
    /** An error was reported and no retry has started since. */
    private boolean waitingForRetry;

    public ActivityRouter(Context context, ErrorLaunchCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Errors this predicate rejects are left alone; without one every error is shown. */
    public void setPredicate(ErrorPredicate predicate) {
        this.predicate = predicate;
    }

    /** The subject the error screen signals a retry on. */
    public void bindSubject(Subject<Object> subject) {
        this.subject = subject;
    }

    public synchronized void notifyError(final Throwable throwable) {
        if (waitingForRetry || (predicate != null && !predicate.test(throwable))) {
            return;
        }
        waitingForRetry = true;
        errorShown = true;
        final Subject<Object> retrySubject = subject;
        final String subjectIdentifier = ErrorClassRegistry.getInstance().resolve(retrySubject);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onLaunch(context, subjectIdentifier, throwable, retrySubject);
            }
        });
    }

    /**
     * The user asked for a retry: the screen stays open, and the next error is shown on it again.
     */
    public synchronized void notifyRetry() {
        waitingForRetry = false;
    }

    public synchronized void notifyErrorEliminated() {
        waitingForRetry = false;
        if (!errorShown) {
            return;
        }
        errorShown = false;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onLaunchWithoutSubject(context);
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
