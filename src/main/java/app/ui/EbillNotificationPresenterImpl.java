/*
 * Presenter for e-bill notification settings. The load and save methods each build an RxJava
 * chain, add its Disposable to mCompositeDisposable, and report results to the view in mPresenter
 * through small consumer classes; loads subscribe on the io scheduler and observe on the Android
 * main thread. Loads use Observable.concat to read a repository stream first and to run a deferred
 * fetch only after that stream completes. accountId and subscriberId are fixed at construction and
 * drive refresh and the options load.
 */
package app.ui;

import app.ui.EbillNotificationContract.EbillNotificationPresenter;
import app.ui.EbillNotificationContract.EbillNotificationView;

import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOption;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillNotificationOptions;
import com.meldalio.oneapp.billing.data.entity.ebill.EbillSummary;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class EbillNotificationPresenterImpl extends BasePresenter2<EbillNotificationView> implements EbillNotificationPresenter {
    protected String accountId;
    protected BillingInteractor repository;
    protected BillRepository service;
    protected String subscriberId;

    public EbillNotificationPresenterImpl(BillingInteractor billingInteractor, BillRepository billRepository, String accountId, String subscriberId) {
        this.repository = billingInteractor;
        this.service = billRepository;
        this.accountId = accountId;
        this.subscriberId = subscriberId;
    }

    /**
     * Besides the base refresh, asks the interactor to refresh billing data for the constructor's
     * accountId and subscriberId, not for any id passed to the save methods.
     */
    @Override
    public final void refresh(boolean forced) {
        super.refresh(forced);
        this.repository.refreshBillingData(this.accountId, this.subscriberId);
    }

    @Override
    public final void checkEbillAvailability(List<EbillNotificationOption> list, String accountId) {
        // doOnError shows a failed save through showSaveError. The error still travels on to
        // AvailabilityErrorConsumer, so the view then also gets showError.
        Completable saveCompletable = this.repository.saveNotificationOptions(accountId, list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new SaveErrorConsumer(this));
        BillRepository billRepository = this.service;
        // After the save completes, the summary is read from ebillSummaryStream and then from an
        // EbillSummaryCallable fetch that is created on subscription. LOADING items are dropped
        // and take(1) keeps the first settled one; for example, LOADING then SUCCESS delivers only
        // SUCCESS.
        this.mCompositeDisposable.add(saveCompletable.andThen(Observable.concat(billRepository.ebillSummaryStream, Observable.defer(new EbillSummaryCallable(billRepository, true))).filter(StreamDataPredicate.INSTANCE).take(1)).compose((ObservableTransformer<StreamData<EbillSummary>, StreamData<EbillSummary>>) this.mPresenter.getEbillSummaryStream()).subscribe(new NotificationResultConsumer(this, list), new AvailabilityErrorConsumer(this)));
    }

    @Override
    public final void saveOptions(List<EbillNotificationOption> list, String accountId) {
        // On success the options are shown with e-bill marked unavailable; on failure the view
        // gets showSaveError and then showError.
        this.mCompositeDisposable.add(this.repository.saveNotificationOptions(accountId, list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new ErrorConsumer3(this)).compose((CompletableTransformer) this.mPresenter.getEbillSummaryStream()).subscribe(new NotificationOptionsRunnable(this, list), new EbillOptionsErrorConsumer(this)));
    }

    @Override
    public final void loadAccounts() {
        BillRepository billRepository = this.service;
        this.mCompositeDisposable.add(Observable.concat(billRepository.accountsStream, Observable.defer(new AccountsCallable(billRepository))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AccountsConsumer(this)));
    }

    @Override
    public final void loadBillingAccounts() {
        BillRepository billRepository = this.service;
        this.mCompositeDisposable.add(Observable.concat(billRepository.billingAccountsStream, Observable.defer(new BillingAccountsCallable(billRepository))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OptionsStreamConsumer(this)));
    }

    @Override
    public final void loadNotificationOptions() {
        // Disposes every earlier chain of this presenter, pending saves included, so that only
        // this load stays live.
        this.mCompositeDisposable.clear();
        BillRepository billRepository = this.service;
        String accountId = this.accountId;
        String subscriberId = this.subscriberId;
        this.mCompositeDisposable.add(Observable.concat(billRepository.notificationOptionsStream, Observable.defer(new NotificationOptionsCallable(billRepository, accountId, subscriberId))).filter(new AccountIdPredicate(accountId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose((ObservableTransformer<StreamData<EbillNotificationOptions>, StreamData<EbillNotificationOptions>>) this.mPresenter.getNotificationOptionsStream()).subscribe(new OptionsConsumer(this)));
    }
}
