package app.ui;

import com.meldalio.oneapp.billing.data.entity.bill.BillingAccounts;
import com.meldalio.oneapp.coreinterface.data.StreamData;

import app.ui.msp;
import app.ui.mst;
import app.ui.msu;
import app.ui.mtc;
import app.ui.mtg;
import app.ui.mtp;
import app.ui.mtx;
import app.ui.mub;
import app.ui.myt;
import app.ui.mzp;
import app.ui.ncg;
import app.ui.ncq;

/**
 * Sends billing account stream updates to the presenter after the presenter's composer has wrapped
 * the stream.
 */
public final class BillingAccountsInteractor extends BasePresenter2<BillingAccountsContract.Presenter> implements BillingAccountsContract.Interactor {
    protected BillingInteractor refresher;
    protected BillRepository dataSource;

    public BillingAccountsInteractor(BillingInteractor refresher, BillRepository dataSource) {
        this.refresher = refresher;
        this.dataSource = dataSource;
    }

    @Override
    public final void init() {
        super.init();

        mtc disposables = this.mCompositeDisposable;
        BillRepository repository = dataSource;
        // The accounts stream and a loader over the same repository are passed in together as the
        // source.
        msp source = msp.ˋ(repository.billingAccountsStream, msp.ˊ(new BillingAccountsLoader(repository)));
        // subscribe and observe on the given schedulers, passing through the assembly hook
        msu subscribeScheduler = ncq.ˋ();
        // Schedulers and the buffer size are checked first. Each hook wraps the stream only when
        // one is set.
        mub.ˋ(subscribeScheduler, "scheduler is null");
        msp subscribed = new mzp<>(source, subscribeScheduler);
        mtp subscribeHook = ncg.ˊॱ;
        msp hookedSubscribed = subscribeHook != null ? (msp) ncg.ˎ(subscribeHook, subscribed) : subscribed;
        msu observeScheduler = mtg.ˋ();
        int bufferSize = msp.ˏ();
        mub.ˋ(observeScheduler, "scheduler is null");
        mub.ॱ(bufferSize, "bufferSize");
        msp observed = new myt<>(hookedSubscribed, observeScheduler, bufferSize);
        mtp observeHook = ncg.ˊॱ;
        msp observedSource = observeHook != null ? (msp) ncg.ˎ(observeHook, observed) : observed;
        // Needs an attached presenter whose composer is not null. The composer wraps the stream
        // after the observe step.
        disposables.ˊ(msp.ˏ(((mst<StreamData<BillingAccounts>, StreamData<BillingAccounts>>) mub.ˋ(mPresenter.getAccountsSource(),
                "composer is null")).apply(observedSource)).ˎ(new BillingAccountsStreamConsumer(this),
                mtx.ʼ, mtx.ˊ, mtx.ˊ()));
    }

    @Override
    public final void refresh(boolean z) {
        // The base refresh runs first. The flag is not passed on to the accounts refresh.
        super.refresh(z);
        refresher.refreshBillingAccounts();
    }
}
