/*
 * Feeds bill lists to the bills presenter. init concatenates the repository's bills stream with a
 * deferred BillsLoader, subscribes on the io scheduler and observes on the Android main thread. It
 * hands each item to StreamDataConsumer2 and keeps the subscription in the inherited composite
 * disposable. onBillsData maps an update's status to showError, showBills or showLoading, and
 * refresh passes its flag on to the billing interactor.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public final class PendingBillsInteractor extends BasePresenter2<BillsContract.BillsPresenter> implements BillsContract.BillsInteractor {
    protected BillingInteractor refresher;
    protected BillRepository dataSource;

    public PendingBillsInteractor(BillRepository dataSource, BillingInteractor refresher) {
        this.dataSource = dataSource;
        this.refresher = refresher;
    }

    @Override
    public final void init() {
        super.init();

        CompositeDisposable disposables = this.mCompositeDisposable;
        BillRepository repository = dataSource;
        // The BillsLoader observable is created only once billsStream completes, because concat
        // subscribes to each source after the previous one finishes.
        Observable source = Observable.concat(repository.billsStream, Observable.defer(new BillsLoader(repository)));
        // subscribe and observe on the given schedulers, passing through the assembly hook
        Scheduler subscribeScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        Observable subscribed = new ObservableSubscribeOn<>(source, subscribeScheduler);
        Function subscribeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable hookedSubscribed = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribed) : subscribed;
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // With delayError false, an error reaching this step is delivered ahead of any items still
        // in the buffer.
        Observable observed = new ObservableObserveOn<>(hookedSubscribed, observeScheduler, false, bufferSize);
        Function observeHook = RxJavaPlugins.getOnObservableAssembly();
        // No presenter transformer is applied in this flow. A terminal error goes to RxJava's
        // global error handler through ON_ERROR_MISSING.
        disposables.add((observeHook != null ? RxJavaPlugins.onAssembly(observed) : observed)
                .subscribe(new StreamDataConsumer2(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final void refresh(boolean noCache) {
        // The noCache flag goes straight to refreshBills.
        refresher.refreshBills(noCache);
    }

    // Passes a bills stream update on to the presenter.
    static void onBillsData(PendingBillsInteractor interactor, StreamData data) {
        // SUCCESS data is cast to a raw List for showBills, and statuses other than ERROR, SUCCESS
        // and LOADING are ignored.
        switch (data.getStatus()) {
            case ERROR:
                interactor.mPresenter.showError(data.getThrowable());
                return;
            case SUCCESS:
                interactor.mPresenter.showBills((List) data.getData());
                return;
            case LOADING:
                interactor.mPresenter.showLoading();
                break;
            default:
                break;
        }
    }
}
