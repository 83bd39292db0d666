package app.ui;

import io.reactivex.ObservableTransformer;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

/**
 * Feeds the profile stream into the services view and starts profile loads through refreshSource.
 */
public final class ManageProfilePresenterImpl extends BasePresenter2<ServicesContracts.ServicesView> implements ServicesContracts.ViewHost<ServicesContracts.ServicesView> {

    protected AnalyticsTracker dataSource;
    protected CallListUseCase refreshSource;

    public ManageProfilePresenterImpl(AnalyticsTracker dataSource, CallListUseCase refreshSource) {
        super();
        this.dataSource = dataSource;
        this.refreshSource = refreshSource;
    }

    public final void init() {
        super.init();
        DisposableBag mCompositeDisposable = this.mCompositeDisposable;
        // Profile stream: filtered, subscribed on a background scheduler and observed on the main thread.
        AnalyticsTracker tracker = this.dataSource;
        RxObservable source = RxObservable.combine(tracker.cachedStream, RxObservable.from(new StreamSupplier(tracker)));
        StreamFilter filter = StreamFilter.INSTANCE;
        // These checks run while the chain is assembled, before anything subscribes.
        RxChecks.requireNonNull(filter, "predicate is null");
        RxObservable filtered = new FilteredObservable<>(source, filter);
        HookFunction filterHook = RxHooks.onObservableAssembly;
        // When an assembly hook is set, it may replace the operator. Otherwise the operator is
        // used as it is.
        RxObservable hookedFiltered = filterHook != null ? (RxObservable) RxHooks.applyHook(filterHook, filtered) : filtered;
        RxScheduler backgroundScheduler = RxSchedulers.background();
        RxChecks.requireNonNull(backgroundScheduler, "scheduler is null");
        RxObservable subscribed = new SubscribeOnObservable<>(hookedFiltered, backgroundScheduler);
        HookFunction subscribeHook = RxHooks.onObservableAssembly;
        RxObservable hookedSubscribed = subscribeHook != null ? (RxObservable) RxHooks.applyHook(subscribeHook, subscribed) : subscribed;
        RxScheduler mainScheduler = MainThreadSchedulers.mainThread();
        int bufferSize = RxObservable.bufferSize();
        RxChecks.requireNonNull(mainScheduler, "scheduler is null");
        // bufferSize must be positive, or verifyPositive rejects it.
        RxChecks.verifyPositive(bufferSize, "bufferSize");
        RxObservable observed = new ObserveOnObservable<>(hookedSubscribed, mainScheduler, bufferSize);
        HookFunction observeHook = RxHooks.onObservableAssembly;
        RxObservable hookedObserved = observeHook != null ? (RxObservable) RxHooks.applyHook(observeHook, observed) : observed;
        // The view's composer wraps the main-thread stream last. Disposing mCompositeDisposable
        // ends the subscription.
        mCompositeDisposable.add(RxObservable.wrap(((ObservableTransformer<StreamData<Profile>, StreamData<Profile>>) RxChecks.requireNonNull(((ServicesContracts.ServicesView) this.mPresenter).getProfileStream(), "composer is null")).apply(hookedObserved)).subscribe(new ProfileStreamConsumer2(this), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION, RxFunctions.emptyConsumer()));
        // Emit a loading state on both streams.
        AnalyticsTracker currentTracker = this.dataSource;
        // The same loading instance goes to both the cached and the live subjects.
        StreamDataWithMeta loadingData = StreamDataWithMeta.loading(new ProfileMeta(false));
        currentTracker.cachedStream.onNext(loadingData);
        currentTracker.liveStream.onNext(loadingData);
    }

    public final void refresh(boolean force) {
        super.refresh(force);
        // force is passed through, and the second load flag is always false here.
        this.refreshSource.load(force, false);
    }

    @Override
    public final void reloadProfile() {
        // Always a forced load, unlike refresh.
        this.refreshSource.load(true, false);
    }

    /**
     * LOADING shows the empty state and returns. SUCCESS hands the profile's assets and bundles to
     * the view. Any other status does nothing.
     */
    static void deliverProfileData(ManageProfilePresenterImpl presenter, StreamData data) {
        switch (data.getStatus()) {
            case LOADING:
                presenter.mPresenter.showEmptyState();
                return;
            case SUCCESS:
                ((ServicesContracts.ServicesView) presenter.mPresenter).setAssets(((Profile) data.getData()).getManageableAssets(), ((Profile) data.getData()).getBundles());
                break;
            default:
                break;
        }
    }
}
