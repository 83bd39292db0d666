/*
 * Loads billing cycles for a profile and hands them to the call list presenter held in mPresenter.
 * Although it extends a presenter base, it acts as the interactor in the call list contract.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.ContactService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class BillingCyclesPresenter extends BasePresenter2<CallListContract.CallListPresenter> implements CallListContract.CallListInteractor{

    protected CallListUseCase billingCycleService;
    protected AnalyticsTracker resourceProvider;
    protected ContactService contactService;

    public BillingCyclesPresenter(CallListUseCase billingCycleService,
                                  AnalyticsTracker resourceProvider,
                                  ContactService contactService) {
        this.billingCycleService = billingCycleService;
        this.resourceProvider = resourceProvider;
        this.contactService = contactService;
    }

    @Override
    public void loadBillingCycles(String profileId, int recordsPerPage) {

        // The request runs on the IO scheduler, is observed on the main thread, and passes through
        // the transformer supplied by the call list presenter before subscription. Its disposable
        // joins mCompositeDisposable so it is disposed with the others, and errors go to the
        // shared logger.
        mCompositeDisposable.add(Single.wrap(mPresenter.requestBillingCycles()
                .apply(
                        billingCycleService.getBillingCycles(profileId, recordsPerPage).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                ))
                .subscribe(new BillingCyclesConsumer(this), SubscriptionErrorLogger.INSTANCE)
        );
    }

    /** The billing cycles loaded go to the call list (BillingCyclesConsumer). */
    static void onBillingCyclesLoaded(BillingCyclesPresenter presenter, com.meldalio.oneapp.service.data.entities.calllist.BillingCyclesResponse response) {
        presenter.mPresenter.onBillingCyclesLoaded(response);
    }
}
