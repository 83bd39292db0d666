/*
 * Loads unpaid bills for whichever billing account the settings report as selected, then computes
 * their total. init subscribes to the selected-account stream; each account id reaches loadBills
 * through StringConsumer2, which cancels the previous load and subscribes anew on the io
 * scheduler, delivering StreamData on the main thread to handleUnpaidBills. Loaded bills are
 * summed by paymentDataSource on the computation scheduler and passed through the view presenter's
 * total transformer. Every subscription is added to mCompositeDisposable.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.ObjectHelper;

public final class BillingAccountListPresenter extends BasePresenter2<UnpaidBillsWidgetContract.Presenter> implements UnpaidBillsWidgetContract.Interactor {
    /**
     * Holds only the current bill-loading subscription, so a new account selection can cancel the
     * old load before starting another.
     */
    protected Disposable disposable;
    protected PaymentDataSource paymentDataSource;
    protected BillRepository billRepository;
    protected BillingInteractor billingInteractor;
    protected final BillingAccountSettings settings;

    public BillingAccountListPresenter(BillingInteractor billingInteractor, BillRepository billRepository, BillingAccountSettings settings, PaymentDataSource paymentDataSource) {
        this.billingInteractor = billingInteractor;
        this.billRepository = billRepository;
        this.settings = settings;
        this.paymentDataSource = paymentDataSource;
    }

    @Override
    public final void init() {
        this.mCompositeDisposable.add(this.settings.observeSelectedAccount().subscribe(new StringConsumer2(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    protected final void loadBills(String accountId) {
        // Disposing first keeps results for a previously selected account from arriving after the
        // new account's load starts.
        Disposable previous = this.disposable;
        if (previous != null) {
            previous.dispose();
        }
        // Load on a background scheduler and deliver on the main thread, applying assembly hooks
        Observable unpaidBills = this.billRepository.getUnpaidBills(accountId);
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Observable subscribedOn = new ObservableSubscribeOn<>(unpaidBills, ioScheduler);
        Observable hookedSubscribedOn = RxJavaPlugins.onAssembly(subscribedOn);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainThread, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // delayError is false, so an error reaching the main thread is delivered ahead of items
        // still queued; bufferSize sets that queue's size and must be positive.
        Observable observedOn = new ObservableObserveOn<>(hookedSubscribedOn, mainThread, false, bufferSize);
        // Errors have no handler here: Functions.ON_ERROR_MISSING hands them to
        // RxJavaPlugins.onError.
        this.disposable = (RxJavaPlugins.onAssembly(observedOn)).subscribe(new StreamDataConsumer3(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        this.mCompositeDisposable.add(this.disposable);
    }

    @Override
    public final void refresh(boolean forceRefresh) {
        super.refresh(forceRefresh);
        // Re-selects the current account, passing the refresh flag on to the billing interactor.
        this.mCompositeDisposable.add(this.settings.observeSelectedAccount().subscribe(new BillingAccountNameConsumer(this, forceRefresh), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    public final void showBillingAccounts(List<BillingAccountInfo.BillingAccountData> list) {
    }

    @Override
    public final void onUnpaidBillsLoaded(List<UnpaidBill> list) {
        // Sum the bills on a background scheduler and deliver on the main thread, applying assembly hooks
        Single billsTotal = this.paymentDataSource.calculateBillsTotal(list);
        Scheduler computationScheduler = Schedulers.computation();
        ObjectHelper.requireNonNull(computationScheduler, "scheduler is null");
        Single subscribedOn = new SingleSubscribeOn<>(billsTotal, computationScheduler);
        Single hookedSubscribedOn = RxJavaPlugins.onAssembly(subscribedOn);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainThread, "scheduler is null");
        Single observedOn = new SingleObserveOn<>(hookedSubscribedOn, mainThread);
        Single hookedObservedOn = RxJavaPlugins.onAssembly(observedOn);
        // The view presenter's transformer is applied to the main-thread Single and the result
        // re-wrapped; a null transformer throws NullPointerException before any subscription.
        Single total = Single.wrap(((SingleTransformer<Money, Money>) ObjectHelper.requireNonNull(this.mPresenter.getTotalTransformer(), "transformer is null"))
                .apply(hookedObservedOn));
        TotalAmountConsumer totalConsumer = new TotalAmountConsumer(this, list);
        // The success consumer is built with this presenter and the same bill list; errors go to a
        // consumer holding the view presenter.
        this.mCompositeDisposable.add(total.subscribe(totalConsumer, new PresenterErrorConsumer(this.mPresenter)));
    }

    /**
     * Maps each StreamData status to one view call; any status other than LOADING, SUCCESS or
     * ERROR is ignored. On SUCCESS the payload is cast to List, so a payload of another type
     * throws ClassCastException.
     */
    static void handleUnpaidBills(BillingAccountListPresenter billingAccountListPresenter, StreamData data) {
        switch (data.getStatus()) {
            case LOADING:
                billingAccountListPresenter.mPresenter.showLoading();
                return;
            case SUCCESS:
                billingAccountListPresenter.mPresenter.onBillsLoaded((List) data.getData());
                return;
            case ERROR:
                billingAccountListPresenter.mPresenter.showError();
                break;
            default:
                break;
        }
    }

    /**
     * Reached from BillingAccountNameConsumer with the force flag captured when refresh was
     * called.
     */
    static void onAccountSelected(BillingAccountListPresenter billingAccountListPresenter, boolean forceRefresh, String accountId) {
        billingAccountListPresenter.billingInteractor.selectAccount(accountId, forceRefresh);
    }

    /**
     * Passes the bill list and its computed total together to the view presenter.
     */
    static void showTotal(BillingAccountListPresenter billingAccountListPresenter, List list, Money money) {
        billingAccountListPresenter.mPresenter.onTotalCalculated(list, money);
    }
}
