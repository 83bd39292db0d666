/*
 * Loads billing accounts for the accounts screen and sends each status update to the presenter.
 * init builds a stream from the repository's cached accounts stream followed by a deferred loader.
 * It runs the upstream work on the io scheduler, delivers on the Android main thread, and passes
 * the stream through the presenter's transformer. BillingAccountsStreamConsumer then dispatches
 * each item by status, and the subscription is kept in the inherited composite disposable. refresh
 * asks the billing interactor to reload the accounts.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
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

public final class BillingAccountsInteractor extends BasePresenter2<BillingAccountsContract.Presenter> implements BillingAccountsContract.Interactor {
    protected BillingInteractor refresher;
    protected BillRepository dataSource;

    public BillingAccountsInteractor(BillingInteractor refresher, BillRepository dataSource) {
        this.refresher = refresher;
        this.dataSource = dataSource;
    }

    @Override
    public final void init() {
        // mPresenter must already be set when init runs, because its transformer is fetched while
        // the stream is built.
        super.init();

        CompositeDisposable disposables = this.mCompositeDisposable;
        BillRepository repository = dataSource;
        // concat subscribes to the deferred loader only after billingAccountsStream completes, and
        // defer creates the loader's observable at subscription time rather than here.
        Observable source = Observable.concat(repository.billingAccountsStream, Observable.defer(new BillingAccountsLoader(repository)));
        // subscribe and observe on the given schedulers, passing through the assembly hook
        Scheduler subscribeScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(subscribeScheduler, "scheduler is null");
        // Same as subscribeOn(Schedulers.io()), so the whole upstream, including the deferred
        // loader, is subscribed on an io thread.
        Observable subscribed = new ObservableSubscribeOn<>(source, subscribeScheduler);
        Function subscribeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable hookedSubscribed = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribed) : subscribed;
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(observeScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Because delayError is false, an error reaching this step is delivered ahead of any items
        // still waiting in its buffer of bufferSize elements.
        Observable observed = new ObservableObserveOn<>(hookedSubscribed, observeScheduler, false, bufferSize);
        Function observeHook = RxJavaPlugins.getOnObservableAssembly();
        Observable observedSource = observeHook != null ? RxJavaPlugins.onAssembly(observed) : observed;
        // Only the transformer's output is subscribed, and items go to
        // BillingAccountsStreamConsumer. A terminal error goes to RxJava's global error handler
        // because ON_ERROR_MISSING is given.
        disposables.add(Observable.wrap(((ObservableTransformer<StreamData<BillingAccounts>, StreamData<BillingAccounts>>) ObjectHelper.requireNonNull(mPresenter.getAccountsSource(),
                "composer is null")).apply(observedSource)).subscribe(new BillingAccountsStreamConsumer(this),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final void refresh(boolean forceRefresh) {
        super.refresh(forceRefresh);
        // The forceRefresh flag reaches only the base class, and refreshBillingAccounts takes no
        // flag.
        refresher.refreshBillingAccounts();
    }
}
