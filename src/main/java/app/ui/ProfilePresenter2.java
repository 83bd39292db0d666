/*
 * Presenter of the profile card. subscribe stores the card's data, installs a new composite
 * disposable, and subscribes to the profile stream on the io scheduler, with results delivered on
 * the main thread to ProfileStreamConsumer. That consumer shows either the error or the content.
 * The firstLoad field, shared with the consumer, lets the first item be skipped when it matches
 * the state the card already shows. dispose ends the subscription.
 */
package app.ui;

import app.ui.ProfileContract3.ProfilePresenterContract;
import app.ui.ProfileContract3.ProfileView;
import app.ui.ProfileInteractor.ProfileData;
import app.ui.ProfileInteractor.ProfileData.LoadState;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.functions.ObjectHelper;

public final class ProfilePresenter2 extends BasePresenter2<ProfilePresenterContract> implements ProfileView {
    protected ProfileData model;
    /**
     * Cleared by ProfileStreamConsumer after the first item of any status. A later subscribe does
     * not reset it, so only this presenter's first item can ever be skipped.
     */
    protected boolean firstLoad = true;
    protected AnalyticsTracker interactor;
    protected CallListUseCase router;

    public ProfilePresenter2(AnalyticsTracker analyticsTracker, CallListUseCase callListUseCase) {
        this.interactor = analyticsTracker;
        this.router = callListUseCase;
    }

    @Override
    public final void subscribe(ProfileData profileData, LoadState loadState) {
        this.model = profileData;
        // A fresh container for each subscribe. After dispose, the old container would dispose
        // anything added to it at once, so reusing it would end the new subscription immediately.
        this.mCompositeDisposable = new CompositeDisposable();
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        Observable profileStream = profileData.getProfileStream();
        Scheduler subscribeScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        // subscribeOn(io) moves the subscription to the profile stream, and any work the stream
        // does when subscribed, off the main thread.
        Observable subscribeOn = new ObservableSubscribeOn<>(profileStream, subscribeScheduler);
        Function subscribeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable subscribed = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribeOn) : subscribeOn;
        Scheduler mainThread = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainThread, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // observeOn(main thread) lets the consumer touch the view. With delayError false, an error
        // overtakes any items still queued.
        Observable observeOn = new ObservableObserveOn<>(subscribed, mainThread, false, bufferSize);
        Function observeHook = RxJavaPlugins.getOnObservableAssembly();
        // Errors are passed to Functions.ON_ERROR_MISSING. The completion and subscription callbacks do nothing.
        compositeDisposable.add((observeHook != null ? RxJavaPlugins.onAssembly(observeOn) : observeOn)
                .subscribe(new ProfileStreamConsumer(this, loadState), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final void dispose() {
        // Ends the subscription made by the last subscribe; ProfileStreamConsumer receives nothing
        // after this.
        this.mCompositeDisposable.dispose();
    }
}
