/*
 * Loads unpaid bill data for the presenter and turns it into display calls. init subscribes to the
 * repository stream, per selected account when the presenter reports multiple accounts and with a
 * null account otherwise, working on the io scheduler and delivering on the main thread; emissions
 * return through the static handlers, which switch on the StreamData status. refresh asks the
 * interactor to reload in the same two modes. Totals for bills or accounts are computed on the
 * computation scheduler, passed through the presenter's transformer and sent to showTotals or
 * showSelectedTotals, with errors to showError; every subscription goes into mCompositeDisposable.
 */
package app.ui;

import com.meldalio.oneapp.billing.data.entity.BillingAccountInfo;
import com.meldalio.oneapp.billing.data.entity.UnpaidBill;
import com.meldalio.oneapp.core.api.exception.RetrofitException;
import com.meldalio.oneapp.core.data.entity.Money;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.net.HttpURLConnection;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class UnpaidBillsFragment extends BasePresenter2<UnpaidBillsContract2.UnpaidBillsPresenter> implements
        UnpaidBillsContract2.UnpaidBillsView {

    protected BillRepository billingRepository;
    protected PaymentDataSource unpaidBillMapper;
    protected BillingInteractor billsLoader;
    protected ProfileRepository accountSelector;

    public UnpaidBillsFragment(BillRepository repository, PaymentDataSource unpaidBillMapper,
                               BillingInteractor billsLoader, ProfileRepository accountSelector) {
        this.billingRepository = repository;
        this.unpaidBillMapper = unpaidBillMapper;
        this.billsLoader = billsLoader;
        this.accountSelector = accountSelector;
    }

    @Override public final void init() {
        super.init();
        if (mPresenter.isMultiAccount()) {
            // blockingGet reads the current account id on the calling thread before subscribeOn
            // applies, so this stream is bound to the account selected at init; a later account
            // choice does not rebind it here.
            mCompositeDisposable.add(billingRepository.forAccount(accountSelector.getStringStream().blockingGet())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BillingStreamDataConsumer(this)));
        } else {
            // Single-account mode passes a null account and routes emissions to
            // onUnpaidBillsStreamData via StreamDataConsumer4.
            mCompositeDisposable.add(billingRepository.getUnpaidBills(null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StreamDataConsumer4(this)));
        }
    }

    @Override public final void refresh(boolean forceRefresh) {
        super.refresh(forceRefresh);
        if (mPresenter.isMultiAccount()) {
            // The multi-account reload also reads the account synchronously and does not pass
            // forceRefresh; only the single-account call forwards it.
            billsLoader.loadBills(accountSelector.getStringStream().blockingGet());
        } else {
            billsLoader.loadBills(null, forceRefresh);
        }
    }

    /**
     * The total is computed from the same list later handed to showTotals, so the shown bills and
     * their sum match; the presenter's transformer is composed after observeOn, downstream of the
     * main-thread switch.
     */
    @Override public final void onUnpaidBillsLoaded(List<UnpaidBill> unpaidBills) {
        mCompositeDisposable.add(unpaidBillMapper.calculateBillsTotal(unpaidBills)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.getTotalTransformer())
                .subscribe(new TotalsConsumer(this, unpaidBills),
                        new PresenterErrorConsumer(mPresenter)));
    }

    /**
     * Calculates the total due of the given billing accounts and passes it to the presenter.
     *
     * @param displayableAccounts the billing accounts to sum up
     */
    @Override public final void showBillingAccounts(List<BillingAccountInfo.BillingAccountData> displayableAccounts) {
        // Same pipeline as onUnpaidBillsLoaded, but it sums account dues and delivers through
        // onAccountsTotalCalculated to showSelectedTotals.
        mCompositeDisposable.add(unpaidBillMapper.calculateDuesTotal(displayableAccounts)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.getTotalTransformer())
                .subscribe(new BillingTotalsConsumer(this, displayableAccounts),
                        new PresenterErrorConsumer(mPresenter)));
    }

    /**
     * LOADING and SUCCESS return at once; ERROR shows the timeout message only for a
     * RetrofitException whose response code is 504, and the generic error for any other throwable;
     * statuses not listed do nothing.
     */
    static void onBillingAccountStreamData(UnpaidBillsFragment owner, StreamData data) {
        switch (data.getStatus()) {
            case LOADING:
                owner.mPresenter.showLoading();
                return;
            case SUCCESS:
                owner.mPresenter.showBillingAccount((BillingAccountInfo) data.getData());
                return;
            case ERROR:
                Throwable throwable = data.getThrowable();
                // 504: gateway timeout
                if (throwable instanceof RetrofitException && ((RetrofitException) throwable).response.code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    owner.mPresenter.showTimeout();
                    return;
                }
                owner.mPresenter.showGenericError();
                break;
            default:
                break;
        }
    }

    /**
     * Same status handling as onBillingAccountStreamData, but a SUCCESS payload is taken as the
     * unpaid bill list and passed to showUnpaidBills through an unchecked raw List cast.
     */
    static void onUnpaidBillsStreamData(UnpaidBillsFragment owner, StreamData data) {
        switch (data.getStatus()) {
            case LOADING:
                owner.mPresenter.showLoading();
                return;
            case SUCCESS:
                owner.mPresenter.showUnpaidBills((List) data.getData());
                return;
            case ERROR:
                Throwable throwable = data.getThrowable();
                // 504: gateway timeout
                if (throwable instanceof RetrofitException && ((RetrofitException) throwable).response.code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT) {
                    owner.mPresenter.showTimeout();
                    return;
                }
                owner.mPresenter.showGenericError();
                break;
            default:
                break;
        }
    }

    /**
     * Called from TotalsConsumer with the bill list the total was computed from.
     */
    static void onBillsTotalCalculated(UnpaidBillsFragment owner, List bills, Money money) {
        owner.mPresenter.showTotals(bills, money);
    }

    /**
     * Called from BillingTotalsConsumer; the account list goes to showSelectedTotals rather than
     * showTotals.
     */
    static void onAccountsTotalCalculated(UnpaidBillsFragment owner, List accounts, Money money) {
        owner.mPresenter.showSelectedTotals(accounts, money);
    }
}
