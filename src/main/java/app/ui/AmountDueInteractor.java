package app.ui;

import app.ui.AmountDueContract.AmountDueInteractorContract;
import app.ui.AmountDueContract.AmountDuePresenterContract;

import com.meldalio.oneapp.billing.data.entity.bill.DetailedBill;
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

public final class AmountDueInteractor extends BasePresenter2<AmountDuePresenterContract> implements AmountDueInteractorContract {
    protected BillRepository repository;
    protected BillingInteractor schedulerProvider;

    public AmountDueInteractor(BillingInteractor billingInteractor, BillRepository billRepository) {
        this.schedulerProvider = billingInteractor;
        this.repository = billRepository;
    }

    @Override
    public final void fetchBillDetails(String billId) {
        destroy();
        mtc compositeDisposable = this.mCompositeDisposable;
        msp source = this.repository.getDetailedBill(billId, true);
        // The source is wrapped with ncq.ˋ() first and then with mtg.ˋ(). Each wrap passes through
        // ncg.ˊॱ when that hook is set, so the order of these two steps matters.
        msu ioScheduler = ncq.ˋ();
        mub.ˋ(ioScheduler, "scheduler is null");
        msp subscribedOn = new mzp<>(source, ioScheduler);
        mtp subscribeHook = ncg.ˊॱ;
        msp subscribed = subscribeHook != null ? (msp) ncg.ˎ(subscribeHook, subscribedOn) : subscribedOn;
        msu mainScheduler = mtg.ˋ();
        int bufferSize = msp.ˏ();
        mub.ˋ(mainScheduler, "scheduler is null");
        mub.ॱ(bufferSize, "bufferSize");
        msp observedOn = new myt<>(subscribed, mainScheduler, bufferSize);
        mtp observeHook = ncg.ˊॱ;
        msp observed = observeHook != null ? (msp) ncg.ˎ(observeHook, observedOn) : observedOn;
        // The presenter's getBillDetailsStream composer is applied after both wraps. A null
        // composer fails at mub.ˋ before any subscription is made. The resulting subscription is
        // added to mCompositeDisposable.
        compositeDisposable.ˊ(msp.ˏ(((mst<StreamData<DetailedBill>, StreamData<DetailedBill>>) mub.ˋ(((AmountDuePresenterContract) this.mPresenter)
                .getBillDetailsStream(), "composer is null")).apply(observed)).ˎ(new BillDetailsConsumer(this), mtx.ʼ, mtx.ˊ, mtx.ˊ()));
    }
}
