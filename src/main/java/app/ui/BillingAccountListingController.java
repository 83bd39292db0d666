/*
 * Feeds billing accounts to the listing presenter. init subscribes to the repository's
 * accountsStream followed by a deferred BillingAccountsSource, and StreamDataConsumer maps each
 * emission's status to the presenter's showLoading, showRetry or showAccounts; the subscription is
 * kept in the base class's mCompositeDisposable. refresh runs the base refresh, then
 * BillingInteractor.reload.
 */
package app.ui;

import app.ui.BillingAccountListingContract.Interactor;
import app.ui.BillingAccountListingContract.Presenter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.functions.ObjectHelper;

public final class BillingAccountListingController
        extends BasePresenter2<Presenter>
        implements Interactor
{
    protected BillRepository    repository;
    protected BillingInteractor interactor;

    public BillingAccountListingController( BillingInteractor interactor, BillRepository repository )
    {
        this.interactor = interactor;
        this.repository = repository;
    }

    /**
     * Subscribes on Schedulers.io() and observes on the main thread, so the presenter calls in
     * StreamDataConsumer run on the UI thread.
     */
    @Override
    public final void init()
    {
        super.init();
        CompositeDisposable mCompositeDisposable = this.mCompositeDisposable;
        BillRepository repository = this.repository;
        // concat subscribes to the deferred source only once accountsStream completes, and defer
        // creates the BillingAccountsSource observable at that moment rather than now.
        Observable source = Observable.concat( repository.accountsStream, Observable.defer( new BillingAccountsSource( repository ) ) );
        Scheduler subscribeScheduler = Schedulers.io();
        ObjectHelper.requireNonNull( subscribeScheduler, "scheduler is null" );
        Observable subscribed = new ObservableSubscribeOn<>( source, subscribeScheduler );
        Function subscribeHook = RxJavaPlugins.getOnObservableAssembly();
        // The assembly hook is applied only when one is installed, the same check
        // Observable.subscribeOn makes.
        Observable subscribedAssembled = subscribeHook != null ? RxJavaPlugins.onAssembly( subscribed ) : subscribed;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull( mainScheduler, "scheduler is null" );
        ObjectHelper.verifyPositive( bufferSize, "bufferSize" );
        // delayError is false, so a stream error reaches the main thread ahead of items still
        // queued.
        Observable observed = new ObservableObserveOn<>( subscribedAssembled, mainScheduler, false, bufferSize );
        Function observeHook = RxJavaPlugins.getOnObservableAssembly();
        // Failed loads arrive as StreamData with ERROR status; a thrown stream error instead goes
        // to Functions.ON_ERROR_MISSING and never reaches the presenter.
        mCompositeDisposable.add( ( observeHook != null ? RxJavaPlugins.onAssembly( observed ) : observed )
                .subscribe( new StreamDataConsumer( this ), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer() ) );
    }

    @Override
    public final void refresh( boolean forceRefresh )
    {
        // The forceRefresh flag only reaches the base class, since reload takes no argument;
        // RetryClickListener calls this with true.
        super.refresh( forceRefresh );
        interactor.reload();
    }
}
