package app.ui;

import android.content.Context;

import com.meldalio.oneapp.core.CoreApplication;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the screen presenters: holds the view V, the router R and the interactor I of a screen
 * and follows the lifecycle of its host. The host (activity, fragment or view) hands its lifecycle
 * stream to {@link #bindToLifecycle}; each step then reaches onCreate, onStart, onResume, onPause,
 * onStop and onDestroy. Subscriptions made by subclasses go to mCompositeDisposable and end with
 * the screen.
 */
public abstract class BasePresenter3<V, R, I> {

    protected V mView;

    protected R mRouter;

    protected I mInteractor;

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /** The form of the screen, for screens that have one; built in onCreate. */
    protected FormFactory mForm;

    /** The log of the screen, under the presenter's class name. */
    protected final Logger2.Tree logger = Logger2.tag(getClass().getSimpleName());

    /** The lifecycle stream of the host, once bound; child views of the screen bind to it too. */
    protected Observable<LifecycleStep> mLifecycleObservable;

    private Disposable lifecycleSubscription;

    /** Whether the presenter went through its host's CREATE. */
    private boolean created;

    public BasePresenter3(V view) {
        this(view, null, null);
    }

    public BasePresenter3(V view, R router) {
        this(view, router, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BasePresenter3(V view, R router, I interactor) {
        this.mView = view;
        this.mRouter = router;
        this.mInteractor = interactor;
        // The interactor reports its results to this presenter.
        if (interactor instanceof BaseInteractor) {
            ((BaseInteractor) interactor).attachPresenter(this);
        }
    }

    /** Follows every step of the host's lifecycle. */
    public void bindToLifecycle(Observable<LifecycleStep> events) {
        bindToLifecycle(events, LifecycleStep.standardLifecycleLoop());
    }

    /**
     * Follows the given steps of the host's lifecycle. A second bind replaces the first. After
     * DESTROY the presenter stops listening.
     */
    public void bindToLifecycle(Observable<LifecycleStep> events, final List<LifecycleStep> actions) {
        detachFromLifecycle();
        this.mLifecycleObservable = events;
        if (events == null) {
            return;
        }
        this.lifecycleSubscription = events
                .subscribe(step -> follow(step, actions), Logger2::logError);
    }

    /**
     * A presenter bound to a host that is already past CREATE (a page added to a shown screen
     * hears only the host's last step) first goes through the steps it missed.
     */
    private void follow(LifecycleStep step, List<LifecycleStep> actions) {
        if (!created && step != LifecycleStep.CREATE && step.ordinal() <= LifecycleStep.STOP.ordinal()) {
            deliver(LifecycleStep.CREATE, actions);
            if (step == LifecycleStep.RESUME) {
                deliver(LifecycleStep.START, actions);
            }
        }
        deliver(step, actions);
    }

    private void deliver(LifecycleStep step, List<LifecycleStep> actions) {
        if (step == LifecycleStep.CREATE) {
            created = true;
        }
        if (actions == null || actions.contains(step)) {
            onLifecycleStep(step);
        }
    }

    /** Stops following the host's lifecycle. */
    public void detachFromLifecycle() {
        if (lifecycleSubscription != null) {
            lifecycleSubscription.dispose();
            lifecycleSubscription = null;
        }
    }

    protected void onLifecycleStep(LifecycleStep step) {
        switch (step) {
            case CREATE:
                onCreate();
                break;
            case START:
                onStart();
                break;
            case RESUME:
                onResume();
                break;
            case PAUSE:
                onPause();
                break;
            case STOP:
                onStop();
                break;
            case DESTROY:
                onDestroy();
                detachFromLifecycle();
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** Ends the subscriptions of the screen. */
    public void onDestroy() {
        mCompositeDisposable.clear();
    }

    /** Ends the loads of the interactor. */
    @SuppressWarnings("rawtypes")
    public void destroyInteractor() {
        if (mInteractor instanceof BaseInteractor) {
            ((BaseInteractor) mInteractor).destroy();
        }
    }

    public void openUrl(String url) {
        if (mRouter instanceof NavigationRouter) {
            ((NavigationRouter) mRouter).openUrl(url);
        }
    }

    public void openUrl(String url, boolean isInternal) {
        if (mRouter instanceof NavigationRouter) {
            ((NavigationRouter) mRouter).openUrl(url, isInternal);
        }
    }

    /** Called when the screen is dismissed; screens that keep state override it. */
    public void onDismiss() {
    }

    /**
     * Called on every resume of the host: asks the application whether the screen lock is due (the
     * app's PIN is set and the app was started anew or came back after the timeout). The
     * verification screen itself skips this.
     */
    public void checkPasscodeNeeded() {
        CoreComponent component = ComponentProvider.getComponent();
        ScreenLockModule2 screenLock = (ScreenLockModule2) ((ScreenLockBuilderProvider) component).getScreenLockBuilder();
        passcodeNeeded(((CoreApplication) component.getContext()).isScreenLockDue(screenLock.isDevicePinEnabled()));
    }

    /**
     * The lock is due: it asks by fingerprint where the user chose so on the fingerprint card and
     * the device has one enrolled. The launcher waits.
     */
    public void passcodeNeeded(boolean isRequired) {
        if (isRequired) {
            CoreComponent component = ComponentProvider.getComponent();
            Context context = component.getContext();
            fingerPrintEnrolled(((ScreenLockModule2) ((ScreenLockBuilderProvider) component).getScreenLockBuilder()).screenLockManager.isEnabled()
                    && FingerprintAuthenticator.implementation.isHardwareDetected(context)
                    && FingerprintAuthenticator.implementation.hasEnrolledFingerprints(context));
        }
    }

    /** Opens the verification screen over this one, by fingerprint or by PIN. */
    public void fingerPrintEnrolled(boolean isEnrolled) {
        if (mRouter instanceof NavigationRouter) {
            ((NavigationRouter) mRouter).navigateToLockScreenVerificationScreen(isEnrolled
                    ? ScreenLockApi.ScreenLockAction.AUTHENTICATE_FINGERPRINT : ScreenLockApi.ScreenLockAction.AUTHENTICATE_PIN);
        }
    }

    /** Screens showing secrets override this to keep them out of screenshots and recordings. */
    public boolean isScreenshotOrRecordingDisabled() {
        return false;
    }

    /** The message to show for an error; subclasses read the server's message where there is one. */
    public String getErrorMessage(Throwable throwable) {
        return throwable != null ? throwable.getMessage() : null;
    }
}
