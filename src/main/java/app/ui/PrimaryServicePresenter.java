/*
 * Drives the primary service card from a stream. load subscribes once to the interactor's stream,
 * keeps only items that carry extra data and whose successes hold a primary asset, delays each
 * success by its binding delay, and delivers everything on the main thread to
 * PrimaryServiceConsumer2, which updates the view. refresh asks the call-list use case to reload.
 * The subscription is held in the inherited mCompositeDisposable.
 */
package app.ui;

import app.ui.ServiceContract.ServiceDataContract;
import app.ui.ServiceContract.ServicePresenter;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.functions.ObjectHelper;

public final class PrimaryServicePresenter extends BasePresenter2<ServicePresenter> implements ServiceDataContract {
    protected ServiceStreamProvider interactor;
    /**
     * Used only by refresh, to request a reload.
     */
    protected CallListUseCase router;
    protected ManageableAssetSelector profileProvider;

    public PrimaryServicePresenter(ServiceStreamProvider serviceStreamProvider, CallListUseCase callListUseCase, ManageableAssetSelector manageableAssetSelector) {
        this.interactor = serviceStreamProvider;
        this.router = callListUseCase;
        this.profileProvider = manageableAssetSelector;
    }

    @Override
    public final void load() {
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        Observable stream = this.interactor.getStream();
        // Together with the lines that follow, this is what stream.filter(predicate) does: a null
        // check, an ObservableFilter, then the assembly hook if one is installed.
        StreamWithExtraDataPredicate extraDataPredicate = StreamWithExtraDataPredicate.instance;
        ObjectHelper.requireNonNull(extraDataPredicate, "predicate is null");
        Observable extraDataFilter = new ObservableFilter<>(stream, extraDataPredicate);
        Function extraDataHook = RxJavaPlugins.getOnObservableAssembly();
        Observable withExtraData = extraDataHook != null ? RxJavaPlugins.onAssembly(extraDataFilter) : extraDataFilter;
        // The second filter passes every item that is not SUCCESS, such as loading and error
        // items, and passes a success only when its asset type is PRIMARY or PRIMARY_IN_PACKAGE.
        StreamNotPrimaryPredicate primaryPredicate = StreamNotPrimaryPredicate.INSTANCE;
        ObjectHelper.requireNonNull(primaryPredicate, "predicate is null");
        Observable primaryFilter = new ObservableFilter<>(withExtraData, primaryPredicate);
        Function primaryHook = RxJavaPlugins.getOnObservableAssembly();
        // flatMap has no concurrency limit here, and each inner observable waits for its own
        // delay, so the output order can differ from the input. For example, a SUCCESS with a 500
        // ms binding delay, followed at once by a LOADING item, reaches the consumer after that
        // LOADING item.
        Observable delayed = (primaryHook != null ? RxJavaPlugins.onAssembly(primaryFilter) : primaryFilter)
                .flatMap(StreamBindingDelayMapper.instance, false, Integer.MAX_VALUE, Observable.bufferSize());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainThread, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Subscribed to at once, before the dashboard asks for the profile: the subject keeps
        // nothing for a later subscriber, so a load it gives first would never reach the card.
        Observable observeOn = new ObservableObserveOn<>(delayed, mainThread, false, bufferSize);
        Function observeHook = RxJavaPlugins.getOnObservableAssembly();
        // Errors go to Functions.ON_ERROR_MISSING, and the subscription ends after an error, so no
        // later items reach the consumer.
        compositeDisposable.add((observeHook != null ? RxJavaPlugins.onAssembly(observeOn) : observeOn)
                .subscribe(new PrimaryServiceConsumer2(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final void refresh() {
        // With the dashboard's extra data, as load's stream keeps only such loads.
        this.router.reload(false, true);
    }
}
