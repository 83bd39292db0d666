/*
 * Loads the billing balance and the dues total for the account detail screen and hands each result
 * to the view state held in mPresenter. Both methods build the same chain: start a Single from a
 * data source, run it on a background scheduler, deliver it on the Android main thread, pass it
 * through a transformer the view supplies, then subscribe. Each subscription goes into the
 * inherited mCompositeDisposable, so disposing that composite cancels any request still in flight.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.BalanceAccountResponse;
import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.core.data.entity.Money;

import java.util.List;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.internal.functions.ObjectHelper;

public final class AccountDetailPresenter extends BasePresenter2<BillingAccountContract.AccountDetailViewState> implements BillingAccountContract.AccountPresenter {
    protected BillingInteractor billingInteractor;
    protected PaymentDataSource paymentDataSource;

    public AccountDetailPresenter(BillingInteractor dataSource, PaymentDataSource paymentDataSource) {
        billingInteractor = dataSource;
        this.paymentDataSource = paymentDataSource;
    }

    @Override
    public final void init() {
        CompositeDisposable mCompositeDisposable = this.mCompositeDisposable;
        // The account name and index are read from the view state, so mPresenter must already be
        // set when init is called.
        Single source = billingInteractor.getBalance(mPresenter.getAccountName(), mPresenter.getAccountIndex());
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        Single subscribeOn = new SingleSubscribeOn<>(source, scheduler);
        Function subscribeHook = RxJavaPlugins.getOnSingleAssembly();
        // Same as calling subscribeOn(Schedulers.io()) on the Single: when a global RxJava
        // assembly hook is installed, it gets to wrap the operator.
        Single subscribeHooked = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribeOn) : subscribeOn;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        // Results are delivered on the main thread, so showBalance runs on the thread that may
        // touch views.
        Single observeOn = new SingleObserveOn<>(subscribeHooked, mainScheduler);
        Function observeHook = RxJavaPlugins.getOnSingleAssembly();
        Single observeHooked = observeHook != null ? RxJavaPlugins.onAssembly(observeOn) : observeOn;
        // The view decides how the stream is composed before it is consumed; a null transformer
        // throws NullPointerException with the message shown.
        SingleTransformer<BalanceAccountResponse, BalanceAccountResponse> transformer = (SingleTransformer<BalanceAccountResponse, BalanceAccountResponse>) ObjectHelper.requireNonNull(mPresenter.observeBalance(), "transformer is null");
        // Errors go to Functions.ON_ERROR_MISSING, which hands them to RxJavaPlugins.onError
        // rather than to the view.
        mCompositeDisposable.add(Single.wrap(transformer.apply(observeHooked))
            .subscribe(response -> mPresenter.showBalance((BalanceAccountResponse) response), Functions.ON_ERROR_MISSING));
    }

    @Override
    public final void loadAccounts(List<BillingAccountInfo.BillingAccountData> accounts) {
        CompositeDisposable mCompositeDisposable = this.mCompositeDisposable;
        Single source = paymentDataSource.calculateDuesTotal(accounts);
        // Summing dues runs on the computation pool, not the I/O pool that init uses.
        Scheduler scheduler = Schedulers.computation();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        Single subscribeOn = new SingleSubscribeOn<>(source, scheduler);
        Function subscribeHook = RxJavaPlugins.getOnSingleAssembly();
        Single subscribeHooked = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribeOn) : subscribeOn;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        Single observeOn = new SingleObserveOn<>(subscribeHooked, mainScheduler);
        Function observeHook = RxJavaPlugins.getOnSingleAssembly();
        Single observeHooked = observeHook != null ? RxJavaPlugins.onAssembly(observeOn) : observeOn;
        SingleTransformer<Money, Money> transformer = (SingleTransformer<Money, Money>) ObjectHelper.requireNonNull(mPresenter.observeMoney(), "transformer is null");
        // The view receives the original accounts list together with the total computed from it,
        // so both describe the same input.
        mCompositeDisposable.add(Single.wrap(transformer.apply(observeHooked))
                .subscribe(money -> mPresenter.showAccountDetails((List) accounts, (Money) money), Functions.ON_ERROR_MISSING));
    }
}
