/*
 * Drives the services view from profile data. init marks the profile subjects as loading,
 * subscribes to the cached and deferred profile streams through a filter, a background
 * subscription and main-thread delivery, then starts a load. Each item reaches deliverProfileData,
 * which shows the empty state while loading and passes the profile's manageable assets and bundles
 * to the view on success. refresh and getView start further loads through the same
 * CallListUseCase.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public final class ManageProfilePresenterImpl extends BasePresenter2<JuvoServiceContract.ServicesView> implements JuvoServiceContract.ViewHost<JuvoServiceContract.ServicesView> {

    /**
     * Holds the profile subjects: cachedStream and liveStream get the loading state, and
     * cachedStream plus the deferred stream feed the view.
     */
    protected AnalyticsTracker dataSource;
    /**
     * Starts each fetch with load(force, flag); every call in this class passes false as the
     * second argument.
     */
    protected CallListUseCase refreshSource;

    public ManageProfilePresenterImpl(AnalyticsTracker dataSource, CallListUseCase refreshSource) {
        super();
        this.dataSource = dataSource;
        this.refreshSource = refreshSource;
    }

    public final void init() {
        super.init();
        // Emit a loading state on both streams, before this view's stream is subscribed: sent
        // after it, it could reach the view after a load that answered at once, and leave the
        // view loading.
        AnalyticsTracker currentTracker = this.dataSource;
        // One StreamDataWithMeta instance is pushed to both subjects.
        StreamDataWithMeta loadingData = StreamDataWithMeta.loading(new ProfileMeta(false));
        currentTracker.cachedStream.onNext(loadingData);
        currentTracker.liveStream.onNext(loadingData);
        CompositeDisposable mCompositeDisposable = this.mCompositeDisposable;
        // Profile stream: filtered, subscribed on a background scheduler and observed on the main thread.
        AnalyticsTracker tracker = this.dataSource;
        // defer calls the StreamSupplier only when the chain is subscribed, so the second source
        // is made at subscription time, and its items are merged with cachedStream's.
        Observable source = Observable.merge(tracker.cachedStream, Observable.defer(new StreamSupplier(tracker)));
        StreamFilter filter = StreamFilter.INSTANCE;
        ObjectHelper.requireNonNull(filter, "predicate is null");
        Observable filtered = new ObservableFilter<>(source, filter);
        Observable hookedFiltered = RxJavaPlugins.onAssembly(filtered);
        Scheduler backgroundScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(backgroundScheduler, "scheduler is null");
        Observable subscribed = new ObservableSubscribeOn<>(hookedFiltered, backgroundScheduler);
        Observable hookedSubscribed = RxJavaPlugins.onAssembly(subscribed);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // delayError false lets an error overtake items still queued for the main thread.
        Observable observed = new ObservableObserveOn<>(hookedSubscribed, mainScheduler, false, bufferSize);
        Observable hookedObserved = RxJavaPlugins.onAssembly(observed);
        // The view's transformer wraps the chain last; values go to ProfileStreamConsumer2, errors
        // go to RxJavaPlugins.onError as OnErrorNotImplementedException, and the subscription
        // joins mCompositeDisposable so it is disposed with the presenter's other work.
        mCompositeDisposable.add(Observable.wrap(((ObservableTransformer<StreamData<Profile>, StreamData<Profile>>) ObjectHelper.requireNonNull(this.mPresenter.getProfileStream(), "composer is null")).apply(hookedObserved)).subscribe(new ProfileStreamConsumer2(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        // The load that ends that loading state for every screen that follows the profile (each
        // shows it empty until then), not only for this one.
        this.refreshSource.load(false, false);
    }

    public final void refresh(boolean force) {
        // The base refresh runs before the load, and the caller's force flag is passed through.
        super.refresh(force);
        this.refreshSource.load(force, false);
    }

    @Override
    public final void getView() {
        // Starts a forced load; it returns nothing and reads no view.
        this.refreshSource.load(true, false);
    }

    static void deliverProfileData(ManageProfilePresenterImpl presenter, StreamData data) {
        // A null status would throw NullPointerException in this enum switch.
        switch (data.getStatus()) {
            case LOADING:
                presenter.mPresenter.showEmptyState();
                return;
            case SUCCESS:
                // SUCCESS expects getData to be a Profile; any status other than LOADING and
                // SUCCESS changes nothing on the view.
                presenter.mPresenter.setAssets(((Profile) data.getData()).getManageableAssets(), ((Profile) data.getData()).getBundles());
                break;
            default:
                break;
        }
    }
}
