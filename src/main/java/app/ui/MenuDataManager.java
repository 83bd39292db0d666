/*
 * Holds billing menu and widget visibility as BehaviorSubjects that start at false, plus a flag
 * for profile updates, and exposes them as streams and as synchronous reads. fetchMenuVisibility
 * subscribes to the profile and balance streams and combines each pair through
 * computeBillingVisibility via BillingVisibilityCombiner. VisibilityConsumer then pushes the
 * result into both visibility subjects and into BillingFlagStore on an io thread. Subscriptions
 * collect in a CompositeDisposable, which reset disposes and replaces before setting both
 * visibilities back to false. The help-and-support methods forward to the injected
 * help-and-support manager and stream.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportDataManager;
import com.meldalio.oneapp.helpandsupportinterface.data.IHelpAndSupportModelStream;
import com.meldalio.oneapp.menuinterface.data.IMenuDataManager;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class MenuDataManager implements IMenuDataManager {

    /**
     * Fields are protected and non-final. VisibilityConsumer reads billingFlagStore and writes
     * billingWidgetVisibility and billingMenuVisibility directly from outside this class.
     */
    protected IServiceModelStream serviceModelStream;
    protected BalanceDataManager balanceDataManager;
    protected BillingStateStore menuTracker;
    protected BillingFlagStore billingFlagStore;
    protected IHelpAndSupportDataManager helpAndSupportDataManager;
    protected IHelpAndSupportModelStream helpAndSupportModelStream;

    /**
     * createDefault(false) gives every new subscriber false at once, before any computed
     * visibility arrives, and the sync getters read false until the first push.
     */
    protected BehaviorSubject<Boolean> billingMenuVisibility = BehaviorSubject.createDefault(Boolean.FALSE);
    protected BehaviorSubject<Boolean> billingWidgetVisibility = BehaviorSubject.createDefault(Boolean.FALSE);

    /**
     * Starts at false; late subscribers receive only the most recent value pushed by
     * emitSuccessfulUpdateFromManageProfile.
     */
    protected BehaviorSubject<Boolean> successfulUpdateFromManageProfile = BehaviorSubject.createDefault(Boolean.FALSE);

    /**
     * Replaced in reset, which is why it is not final.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public MenuDataManager(IServiceModelStream _serviceModelStream, BalanceDataManager _balanceDataManager, BillingStateStore _menuTracker,
                           BillingFlagStore _billingFlagStore, IHelpAndSupportDataManager _helpAndSupportDataManager,
                           IHelpAndSupportModelStream _helpAndSupportModelStream) {
        Logger.log("MenuDataManager constructor called!");
        serviceModelStream = _serviceModelStream;
        balanceDataManager = _balanceDataManager;
        menuTracker = _menuTracker;
        billingFlagStore = _billingFlagStore;
        helpAndSupportDataManager = _helpAndSupportDataManager;
        helpAndSupportModelStream = _helpAndSupportModelStream;
    }

    @Override
    public final Observable<Boolean> getBillingMenuVisibility() {
        Logger.log("getBillingMenuVisibility called");
        // Returns the subject itself, typed as Observable. Subscribers get the current value
        // first, then every later push from refresh, reset or VisibilityConsumer.
        return billingMenuVisibility;
    }

    @Override
    public final Observable<Boolean> getBillingWidgetVisibility() {
        Logger.log("getBillingWidgetVisibility called");
        return billingWidgetVisibility;
    }

    @Override
    public final boolean getBillingWidgetVisibilitySync() {
        // Current value of the subject, or null once it has completed or failed
        Object value = billingWidgetVisibility.getValue();
        return (Boolean) (!NotificationLite.isComplete(value) && !NotificationLite.isError(value) ? NotificationLite.getValue(value) : null);
    }

    @Override
    public final boolean getBillingMenuVisibilitySync() {
        // Same read as getBillingWidgetVisibilitySync, applied to the menu subject.
        Object value = billingMenuVisibility.getValue();
        return (Boolean) (!NotificationLite.isComplete(value) && !NotificationLite.isError(value) ? NotificationLite.getValue(value) : null);
    }

    @Override
    public final void refreshBillingWidgetVisibility(boolean isBillingWidgetVisible) {
        // Overwrites widget visibility at once. A later emission from an active
        // fetchMenuVisibility chain will overwrite it in turn.
        billingWidgetVisibility.onNext(isBillingWidgetVisible);
    }

    @Override
    public final void emitSuccessfulUpdateFromManageProfile(boolean isUpdated) {
        successfulUpdateFromManageProfile.onNext(isUpdated);
    }

    @Override
    public final BehaviorSubject<Boolean> getSuccessfulUpdateFromManageProfileObservable() {
        return successfulUpdateFromManageProfile;
    }

    @Override
    public final void refreshBillingMenuVisibility(boolean isBillingMenuVisible) {
        // Unlike VisibilityConsumer, this updates only the menu subject and leaves
        // BillingFlagStore unchanged.
        billingMenuVisibility.onNext(isBillingMenuVisible);
    }

    @Override
    public final void reset() {
        Logger.log("Reset called!");
        // Disposing stops every subscription made by fetchMenuVisibility since the last reset. A
        // disposed CompositeDisposable also disposes anything added to it later, so a fresh one is
        // needed for the next fetchMenuVisibility.
        disposables.dispose();
        disposables = new CompositeDisposable();
        // Both visibilities drop to false. BillingFlagStore is not touched, so the stored flag
        // survives reset.
        billingMenuVisibility.onNext(false);
        billingWidgetVisibility.onNext(false);
    }

    @Override
    public final void fetchMenuVisibility() {
        Logger.log("Create a new billing visibility observer");
        // Combine the profile and balance streams once neither of them is loading
        Observable profileStream = serviceModelStream.getIProfileStream();
        // requireNonNull, ObservableFilter and the onAssembly checks below repeat what
        // Observable.filter, subscribeOn and observeOn do internally, including applying any
        // global assembly hook.
        ServiceStreamDataFilter profileFilter = ServiceStreamDataFilter.INSTANCE;
        ObjectHelper.requireNonNull(profileFilter, "predicate is null");
        Observable filteredProfile = new ObservableFilter<>(profileStream, profileFilter);
        Function profileHook = RxJavaPlugins.getOnObservableAssembly();
        Observable profileObs = profileHook != null ? RxJavaPlugins.onAssembly(filteredProfile) : filteredProfile;
        Observable balanceStream = balanceDataManager.getBalanceStream();
        MenuStreamDataFilter balanceFilter = MenuStreamDataFilter.INSTANCE;
        ObjectHelper.requireNonNull(balanceFilter, "predicate is null");
        Observable filteredBalance = new ObservableFilter<>(balanceStream, balanceFilter);
        Function balanceHook = RxJavaPlugins.getOnObservableAssembly();
        // combineLatest emits nothing until both filtered streams have emitted at least once.
        // After that, each new profile or balance value recomputes visibility with the other
        // stream's latest value.
        Observable combined = Observable.combineLatest(profileObs, balanceHook != null ? RxJavaPlugins.onAssembly(filteredBalance) : filteredBalance,
                new BillingVisibilityCombiner(this));
        // Subscribing to the sources happens on the io scheduler, so this call does not block the
        // calling thread on upstream work.
        Scheduler subscribeScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        Observable subscribedOn = new ObservableSubscribeOn<>(combined, subscribeScheduler);
        Function subscribeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable subscribedObs = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribedOn) : subscribedOn;
        Scheduler observeScheduler = Schedulers.io();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // observeOn with delayError false and the default buffer size, so VisibilityConsumer runs
        // on an io thread and the visibility subjects receive pushes from that thread.
        Observable observedOn = new ObservableObserveOn<>(subscribedObs, observeScheduler, false, bufferSize);
        Function observeHook = RxJavaPlugins.getOnObservableAssembly();
        // Errors reaching this subscriber go to Functions.ON_ERROR_MISSING, which reports them to
        // the global RxJava error handler; nothing in this class reacts to them.
        Disposable _disposable = (observeHook != null ? RxJavaPlugins.onAssembly(observedOn) : observedOn)
                .subscribe(new VisibilityConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Each call adds one more subscription, and earlier ones stay active until reset. Two
        // calls without a reset therefore feed VisibilityConsumer from two chains.
        disposables.add(_disposable);
        // track runs on the calling thread, after the subscription is in place.
        menuTracker.track();
    }

    /**
     * An ERROR status on either stream returns ERROR before any data is read. Otherwise the result
     * is ALL if the profile has any asset whose category is not MOBILE_PREPAID. Failing that, it
     * is ALL if the aggregate balance is above zero or the balance count is positive. Failing
     * that, it is WIDGET_ONLY_NO_SERVICE when the count is zero and the profile exists with no
     * assets, and NONE in every other case. Example: one MOBILE_PREPAID asset, aggregate 0.0 and
     * count 0 gives NONE, because the asset list is not empty.
     */
    protected static BillingVisibility computeBillingVisibility(StreamData<IProfile> profileStreamData, StreamData<BalanceData> balanceStreamData) {
        if (profileStreamData.getStatus().equals(StreamData.Status.ERROR) || balanceStreamData.getStatus().equals(StreamData.Status.ERROR)) {
            return BillingVisibility.ERROR;
        }
        IProfile profile = profileStreamData.getData();
        BalanceData balances = balanceStreamData.getData();
        BillingVisibility visibility = BillingVisibility.NONE;
        // A null profile skips the asset scan, so only the balance rules can change the result
        // from NONE.
        if (profile != null) {
            List<IManageableAsset> assets = profile.getIManageableAssets();
            for (IManageableAsset asset : assets) {
                if (asset.getCategory() != AssetCategory.MOBILE_PREPAID) {
                    visibility = BillingVisibility.ALL;
                    break;
                }
            }
        }
        if (visibility == BillingVisibility.NONE && balances != null) {
            // Only a strictly positive aggregate counts. An aggregate of -5.0 with count 0 falls
            // through to the later branches.
            if (balances.getAggregateBalance() != null && balances.getAggregateBalance().getValue().doubleValue() > 0.0) {
                visibility = BillingVisibility.ALL;
            } else if (balances.getCount() > 0) {
                visibility = BillingVisibility.ALL;
            } else if (balances.getCount() == 0 && profile != null && profile.getIManageableAssets().isEmpty()) {
                visibility = BillingVisibility.WIDGET_ONLY_NO_SERVICE;
            }
        }
        return visibility;
    }

    public final void refreshLatestTicketTimestamp(String userLastVisitHns) {
        // Delegates to the help-and-support manager; this class adds no state or checks.
        this.helpAndSupportDataManager.fetchLatestTicketUpdatedTimestamp(userLastVisitHns);
    }

    public final Subject<Pair<String, String>> getLatestTicketDateSubject() {
        return this.helpAndSupportModelStream.getLatestTicketDateSubject();
    }

    public final String getUserLastVisitHns() {
        return this.helpAndSupportDataManager.getUserLastVisitHns();
    }

    // Stream filters: let data through only once it is no longer loading
    static boolean isProfileStreamReady(StreamData data) {
        // Every status other than LOADING passes, ERROR included.
        return data.getStatus() != StreamData.Status.LOADING;
    }

    static boolean isBalanceStreamReady(StreamData data) {
        return data.getStatus() != StreamData.Status.LOADING;
    }
}
