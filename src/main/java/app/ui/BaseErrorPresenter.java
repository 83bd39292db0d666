/*
 * Presenter for error screens that ties the view's state to streams. Errors pushed in through
 * onError travel over a relay and, while the presenter is started, reset the view state on the
 * main thread; a result stream, if set, closes the screen when its value names another screen
 * class. Retry and back signal the caller through a cancel stream. Both trackers are fetched in
 * onCreate, so retry and unknown-error reporting need onCreate to have run first.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.meldalio.oneapp.core.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class BaseErrorPresenter<V extends ErrorContract.ErrorView, R extends NavigationRouter, I extends BaseInteractor> extends BasePresenter3<V, R, I> implements ErrorContract.ErrorPresenter {
    /**
     * PublishSubject keeps no history, so errors reported while no subscription exists, before
     * onStart or after onStop, are dropped.
     */
    protected PublishSubject<Throwable> errorRelay = PublishSubject.create();
    protected Environment eventTracker;
    protected boolean cancelable = false;
    protected CompositeDisposable disposables = new CompositeDisposable();
    protected Subject<Object> cancelSubject;
    /**
     * Must be set before onStart: subscribe reads it only then, so a later assignment isn't
     * observed until the next start.
     */
    protected Subject<Object> resultSubject;
    protected EventTracker tracker;

    public BaseErrorPresenter(V v) {
        super(v);
    }

    public BaseErrorPresenter(V v, R r) {
        super(v, r);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.tracker = ((CoreComponent) ComponentProvider.getComponent()).getLazyRemoteSettings().get();
        this.eventTracker = ((CoreComponent) ComponentProvider.getComponent()).getDataStore();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing disposes the relay and result subscriptions made in subscribe, so the next
        // onStart doesn't stack a second pair.
        this.disposables.clear();
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void retry() {
        this.tracker.logMessage("error_message_retry");
        // State 2 here, versus state 1 set by subscribe and by each relayed error.
        this.mView.setState(2);
        Subject<Object> contactSource = this.cancelSubject;
        // Without a cancel subject, retry only logs and changes the state.
        if (contactSource != null) {
            contactSource.onNext(BaseController.CANCEL);
        }
    }

    @Override
    public final void setCancelSubject(Subject<Object> contactSource) {
        this.cancelSubject = contactSource;
    }

    @Override
    public final void setResultSubject(Subject<Object> contactSource) {
        this.resultSubject = contactSource;
    }

    @Override
    public void onError(Throwable error) {
        this.errorRelay.onNext(error);
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void onBack() {
        // onDone sets RESULT_OK instead.
        this.mView.setResult(Activity.RESULT_CANCELED);
        // Both checks are needed: after 2 seconds on an io thread, CompletionConsumer2 pushes
        // CANCEL into cancelSubject, reading the field at that moment.
        if (this.cancelable && this.cancelSubject != null) {
            // Emit the cancel signal after a short delay
            Observable.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new CompletionConsumer2(this));
        }
    }

    @Override
    public final void onDone() {
        this.mView.setResult(Activity.RESULT_OK);
        this.mView.finish();
    }

    @Override
    public final void onUnknownError(Throwable error) {
        // Nothing is tracked or logged when the view has no screen tag. For an IOException with
        // message "timeout", type is "IOException" and message is "timeout"; a null error gives
        // "null" for both, and a missing activity gives an empty host.
        if (this.mView.getScreenTag() != null) {
            BaseActivity activity = BackButtonRegistry.getInstance().getActivity(this.mView.getScreenTag());
            AnalyticsEvent event = AnalyticsEvent.create();
            event.params.put("label", "unknown_error");
            String type = error != null ? error.getClass().getSimpleName() : "null";
            event.params.put("type", type);
            String host = activity != null ? activity.getClass().getSimpleName() : "";
            event.params.put("host", host);
            String message = error != null ? error.getMessage() : "null";
            event.params.put("message", message);
            String sessionId = this.eventTracker.getSessionId();
            event.params.put("session_id", sessionId);
            this.tracker.trackStringEvent("Error", "error_message_display", event);
            Logger2.logError(error);
        }
    }

    protected void subscribe() {
        this.mView.setState(1);
        // Each relayed error is delivered on the main thread to ErrorRetryConsumer, which sets
        // state 1 again.
        this.disposables.add(this.errorRelay.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorRetryConsumer(this)));
        if (this.resultSubject != null) {
            // ErrorResultConsumer finishes the view when the emitted value isn't the view's own
            // class.
            this.disposables.add(this.resultSubject.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorResultConsumer(this)));
        }
    }
}
