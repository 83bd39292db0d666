/*
 * Builds and subscribes the company detail stream for the presenter, and asks the use case to
 * reload on refresh. init keeps the stream items that pass a key filter, runs the work on the io
 * scheduler and observes on the main thread. It then applies the presenter's transformer and hands
 * each StreamData to CompanyDetailsSubscriber, which calls back into the presenter.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.api.response.CompanyDetailResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public final class CompanyDetailsInteractor
        extends BasePresenter2<CompanyDetailsContract.Presenter>
        implements
        CompanyDetailsContract.Interactor {

    protected AnalyticsTracker analyticsTracker;
    protected CallListUseCase callListUseCase;

    @Override
    public final void init() {
        super.init();
        // Clearing disposes the previous subscription. A repeated init, as from onActivityResult,
        // therefore replaces the old stream instead of leaving two streams delivering to the
        // presenter.
        mCompositeDisposable.clear();
        CompositeDisposable compositeDisposable = mCompositeDisposable;
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        String companyId = mPresenter.getCompanyId();
        String pinLimit2 = mPresenter.getPinLimit2();
        // The key is company id, underscore, pin limit. Id "42" with limit 5 gives "42_5"; with no
        // limit the presenter returns an empty string and the key is "42_".
        String requestKey = new StringBuilder().append(companyId).append("_").append(pinLimit2).toString();
        // Loads the company details on the io scheduler and delivers them on the main thread. The
        // updates never complete, so they are merged with the first load rather than put before it.
        Observable source = Observable.merge(analyticsTracker.companyDetailUpdates, Observable.defer(new CompanyDetailLoader(analyticsTracker, companyId, pinLimit2)));
        CompanyDetailKeyFilter keyFilter = new CompanyDetailKeyFilter(requestKey);
        // Each operator is assembled by hand: a null check, the operator object, then the RxJava
        // assembly hook when one is registered. This matches what filter(), subscribeOn() and
        // observeOn() do internally.
        ObjectHelper.requireNonNull(keyFilter, "predicate is null");
        Observable filtered = new ObservableFilter<>(source, keyFilter);
        Function filterHook = RxJavaPlugins.getOnObservableAssembly();
        Observable hookedFiltered = filterHook != null ? RxJavaPlugins.onAssembly(filtered) : filtered;
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Observable subscribed = new ObservableSubscribeOn<>(hookedFiltered, ioScheduler);
        Function subscribeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable hookedSubscribed = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribed) : subscribed;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // With delayError false, an error is delivered as soon as it arrives, ahead of any items
        // still queued. The buffer uses RxJava's default size.
        Observable observed = new ObservableObserveOn<>(hookedSubscribed, mainScheduler, false, bufferSize);
        Function observeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable hookedObserved = observeHook != null ? RxJavaPlugins.onAssembly(observed) : observed;
        // The presenter's transformer is applied last, after threading is set, and the disposable
        // goes into mCompositeDisposable. Errors that pass through the transformer go to RxJava's
        // global handler through ON_ERROR_MISSING.
        compositeDisposable.add(Observable.wrap(((ObservableTransformer<StreamData<CompanyDetailResponse>, StreamData<CompanyDetailResponse>>) ObjectHelper.requireNonNull(mPresenter
                .getCompanyDetailStream(), "composer is null")).apply(hookedObserved)).subscribe(new CompanyDetailsSubscriber(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final void refresh() {
        super.refresh();
        // Does not rebuild the stream. It asks the use case to reload using the same id and limit
        // that formed the filter key.
        callListUseCase.refreshCompanyDetails(mPresenter.getCompanyId(), mPresenter.getPinLimit2());
    }

    public CompanyDetailsInteractor(CallListUseCase callListUseCase, AnalyticsTracker analyticsTracker) {
        super();
        this.callListUseCase = callListUseCase;
        this.analyticsTracker = analyticsTracker;
    }
}
