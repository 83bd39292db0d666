/*
 * Tests BaseController as an Observable transformer. Errors its ErrorPredicate accepts (here
 * IOException) are shown through ActivityRouter's error callback, and the stream waits for a
 * signal on the retry subject. Any other error goes straight to the subscriber. RecordingScreen
 * stands in for the error screen and records each shown error, the retry subject, and how often it
 * was dismissed.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

@RunWith(RobolectricTestRunner.class)
public class BaseControllerTest {

    static final class RecordingScreen implements ActivityRouter.ErrorLaunchCallback {
        final List<Throwable> shown = new ArrayList<>();
        Subject<Object> retrySubject;
        int dismissed;

        @Override
        public void onLaunch(Context context, String subjectIdentifier, Throwable throwable, Subject<Object> subject) {
            shown.add(throwable);
            retrySubject = subject;
        }

        @Override
        public void onLaunchWithoutSubject(Context context) {
            dismissed++;
        }
    }

    private static final ErrorPredicate IO_ERRORS = new ErrorPredicate() {
        @Override
        public boolean test(Throwable throwable) {
            // Only IOException and its subclasses count as handled.
            return throwable instanceof IOException;
        }
    };

    private static BaseController<String> controller(RecordingScreen screen) {
        Context context = RuntimeEnvironment.getApplication();
        // The trampoline scheduler runs the work on the calling thread, so the TestObserver holds
        // results as soon as each call returns.
        return new BaseController<>(new ActivityRouter(context, screen), IO_ERRORS, null, Schedulers.trampoline());
    }

    @Test
    public void handledErrorHoldsTheStreamUntilTheScreenAsksForARetry() {
        RecordingScreen screen = new RecordingScreen();
        final AtomicInteger calls = new AtomicInteger();
        final IOException offline = new IOException("offline");
        // defer runs the lambda on every subscription. The first run fails with offline and any
        // later one succeeds, so the value bills proves the stream was resubscribed.
        Observable<String> call = Observable.defer(() -> calls.incrementAndGet() == 1
                ? Observable.<String>error(offline) : Observable.just("bills"));

        TestObserver<String> observer = call.compose(controller(screen)).test();

        // After the handled failure the observer has neither an error nor a value: the stream is
        // held.
        observer.assertNoErrors().assertNoValues();
        assertEquals(1, screen.shown.size());
        assertEquals(offline, screen.shown.get(0));
        assertNotNull(screen.retrySubject);

        // Sending CANCEL on the retry subject releases the held stream. The source then runs a
        // second time, and the screen is dismissed once.
        screen.retrySubject.onNext(BaseController.CANCEL);

        observer.assertValue("bills").assertComplete();
        assertEquals(2, calls.get());
        assertEquals(1, screen.dismissed);
    }

    @Test
    public void errorTheControllerDoesNotHandleReachesTheSubscriber() {
        RecordingScreen screen = new RecordingScreen();
        IllegalStateException bug = new IllegalStateException("bug");

        // IllegalStateException fails the predicate, so it reaches the subscriber and nothing is
        // shown.
        Observable.<String>error(bug).compose(controller(screen)).test().assertError(bug);

        assertEquals(0, screen.shown.size());
    }
}
