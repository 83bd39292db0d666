package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;

import java.util.List;

import app.ui.msp;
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
 * Sends the repository's bills stream updates to the presenter. Refresh requests go to the billing
 * interactor, not to this stream.
 */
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

        mtc disposables = this.mCompositeDisposable;
        BillRepository repository = dataSource;
        // The bills stream and a loader over the same repository are passed in together as the
        // source.
        msp source = msp.ˋ(repository.billsStream, msp.ˊ(new BillsLoader(repository)));
        // subscribe and observe on the given schedulers, passing through the assembly hook
        msu subscribeScheduler = ncq.ˋ();
        // Both schedulers and the buffer size are checked before the wrappers are built. Each hook
        // is applied only when one is set; otherwise the plain wrapper is used.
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
        // The subscription goes into the base class's composite, so it ends with the interactor
        // and not with the stream.
        disposables.ˊ((observeHook != null ? (msp) ncg.ˎ(observeHook, observed) : observed)
                .ˎ(new StreamDataConsumer2(this), mtx.ʼ, mtx.ˊ, mtx.ˊ()));
    }

    @Override
    public final void refresh(boolean z) {
        refresher.refreshBills(z);
    }

    // Passes a bills stream update on to the presenter.
    static void onBillsData(PendingBillsInteractor interactor, StreamData data) {
        // ERROR and SUCCESS return and LOADING breaks, which has the same effect. Any other status
        // does nothing. SUCCESS data is cast unchecked to a List.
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
