/*
 * Checks that BasePresenter3 forwards lifecycle steps from a host stream to its onCreate, onResume
 * and onDestroy callbacks, and that its constructor attaches a given interactor.
 * RecordingPresenter logs each callback's name in call order, so each test compares the log with
 * the expected sequence.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.subjects.PublishSubject;
import org.junit.Test;

public class BasePresenter3Test {

    static final class RecordingPresenter extends BasePresenter3<Object, Object, Object> {
        final List<String> calls = new ArrayList<>();

        RecordingPresenter() {
            super(new Object());
        }

        @Override public void onCreate() { calls.add("create"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override public void onDestroy() { calls.add("destroy"); }
    }

    @Test
    public void followsTheHostLifecycleUntilDestroy() {
        PublishSubject<LifecycleStep> host = PublishSubject.create();
        RecordingPresenter presenter = new RecordingPresenter();
        presenter.bindToLifecycle(host);

        host.onNext(LifecycleStep.CREATE);
        host.onNext(LifecycleStep.RESUME);
        host.onNext(LifecycleStep.DESTROY);
        // This RESUME comes after DESTROY and must not appear in the log: the binding ends at
        // destroy.
        host.onNext(LifecycleStep.RESUME);

        assertEquals(Arrays.asList("create", "resume", "destroy"), presenter.calls);
    }

    @Test
    public void onlyTheChosenStepsReachThePresenter() {
        PublishSubject<LifecycleStep> host = PublishSubject.create();
        RecordingPresenter presenter = new RecordingPresenter();
        // With the view-holder step list passed as a second argument, CREATE reaches the presenter
        // but RESUME does not.
        presenter.bindToLifecycle(host, LifecycleStep.viewHolderLifecycleLoop());

        host.onNext(LifecycleStep.CREATE);
        host.onNext(LifecycleStep.RESUME);

        assertEquals(Arrays.asList("create"), presenter.calls);
    }

    @Test
    public void interactorGetsThePresenterAttached() {
        BasePresenter2<Object> interactor = new BasePresenter2<Object>() { };
        // The interactor goes in as the third constructor argument; construction alone must store
        // the presenter in its mPresenter.
        BasePresenter3<Object, Object, BasePresenter2<Object>> presenter =
                new BasePresenter3<Object, Object, BasePresenter2<Object>>(new Object(), null, interactor) { };
        assertEquals(presenter, interactor.mPresenter);
    }
}
