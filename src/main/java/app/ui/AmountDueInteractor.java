/*
 * Loads a detailed bill for the amount-due screen. It takes the repository's stream for a bill id,
 * subscribes to it on an io thread and delivers results on the Android main thread. The stream
 * then passes through the presenter's composer, and each StreamData item goes to
 * BillDetailsConsumer, which calls back into the presenter. Each fetch first calls the base
 * destroy() and then adds its subscription to mCompositeDisposable. mPresenter is read for the
 * composer, so it must be set before fetchBillDetails runs.
 */
package app.ui;

import app.ui.AmountDueContract.AmountDueInteractorContract;
import app.ui.AmountDueContract.AmountDuePresenterContract;

import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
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

public final class AmountDueInteractor extends BasePresenter2<AmountDuePresenterContract> implements AmountDueInteractorContract {
    protected BillRepository repository;
    protected BillingInteractor schedulerProvider;

    public AmountDueInteractor(BillingInteractor billingInteractor, BillRepository billRepository) {
        this.schedulerProvider = billingInteractor;
        this.repository = billRepository;
    }

    @Override
    public final void fetchBillDetails(String billId) {
        // destroy() runs before mCompositeDisposable is read into the local, so the new
        // subscription goes into whatever that field holds after the call.
        destroy();
        CompositeDisposable compositeDisposable = this.mCompositeDisposable;
        // The second argument is true on every fetch from this screen.
        Observable source = this.repository.getDetailedBill(billId, true);
        // The source is wrapped with Schedulers.io() first and then with AndroidSchedulers.mainThread(). Each wrap passes through
        // RxJavaPlugins.getOnObservableAssembly() when that hook is set, so the order of these two steps matters.
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        // subscribeOn moves the repository subscription off the caller's thread (the presenter's
        // click handler) onto an io thread.
        Observable subscribedOn = new ObservableSubscribeOn<>(source, ioScheduler);
        Function subscribeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable subscribed = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribedOn) : subscribedOn;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        // verifyPositive throws if Observable.bufferSize() is zero or negative; that size bounds
        // how many items observeOn queues before the main thread drains them.
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // delayError is false, so an error reaching this step is delivered on the main thread
        // ahead of any items still queued.
        Observable observedOn = new ObservableObserveOn<>(subscribed, mainScheduler, false, bufferSize);
        Function observeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable observed = observeHook != null ? RxJavaPlugins.onAssembly(observedOn) : observedOn;
        // The presenter's getBillDetailsStream composer is applied after both wraps. A null
        // composer fails at ObjectHelper.requireNonNull before any subscription is made. The resulting subscription is
        // added to mCompositeDisposable.
        compositeDisposable.add(Observable.wrap(((ObservableTransformer<StreamData<DetailedBill>, StreamData<DetailedBill>>) ObjectHelper.requireNonNull(this.mPresenter
                .getBillDetailsStream(), "composer is null")).apply(observed)).subscribe(new BillDetailsConsumer(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
