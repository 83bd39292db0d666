package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.api.response.CompanyDetailResponse;

import app.ui.msp;
import app.ui.mst;
import app.ui.msu;
import app.ui.mtc;
import app.ui.mtg;
import app.ui.mtp;
import app.ui.mtx;
import app.ui.mub;
import app.ui.myf;
import app.ui.myt;
import app.ui.mzp;
import app.ui.ncg;
import app.ui.ncq;

/**
 * Loads details for the presenter's company and pin limit, and passes each stream state to
 * CompanyDetailsSubscriber.
 */
public final class CompanyDetailsInteractor
        extends BasePresenter2<CompanyDetailsContract.Presenter>
        implements
        CompanyDetailsContract.Interactor {

    protected AnalyticsTracker analyticsTracker;
    protected CallListUseCase callListUseCase;

    /**
     * Runs from the presenter's onCreate, and again after request 1234 returns successfully. Each
     * subscription is added to mCompositeDisposable.
     */
    @Override
    public final void init() {
        super.init();
        mCompositeDisposable.ˎ();
        mtc compositeDisposable = mCompositeDisposable;
        AnalyticsTracker analyticsTracker = this.analyticsTracker;
        String companyId = mPresenter.getCompanyId();
        String pinLimit2 = mPresenter.getPinLimit2();
        // The key joins company id and pin limit with an underscore. "42" and "5" give "42_5";
        // with no pin limit the key is "42_".
        String requestKey = new StringBuilder().append(companyId).append("_").append(pinLimit2).toString();
        // Loads the company details on the io scheduler and delivers them on the main thread.
        msp source = msp.ˋ(analyticsTracker.companyDetailUpdates, msp.ˊ(new CompanyDetailLoader(analyticsTracker, companyId, pinLimit2)));
        CompanyDetailKeyFilter keyFilter = new CompanyDetailKeyFilter(requestKey);
        mub.ˋ(keyFilter, "predicate is null");
        msp filtered = new myf<>(source, keyFilter);
        mtp filterHook = ncg.ˊॱ;
        msp hookedFiltered = filterHook != null ? (msp) ncg.ˎ(filterHook, filtered) : filtered;
        msu ioScheduler = ncq.ˋ();
        mub.ˋ(ioScheduler, "scheduler is null");
        msp subscribed = new mzp<>(hookedFiltered, ioScheduler);
        mtp subscribeHook = ncg.ˊॱ;
        msp hookedSubscribed = subscribeHook != null ? (msp) ncg.ˎ(subscribeHook, subscribed) : subscribed;
        msu mainScheduler = mtg.ˋ();
        int bufferSize = msp.ˏ();
        mub.ˋ(mainScheduler, "scheduler is null");
        mub.ॱ(bufferSize, "bufferSize");
        msp observed = new myt<>(hookedSubscribed, mainScheduler, bufferSize);
        mtp observeHook = ncg.ˊॱ;
        msp hookedObserved = observeHook != null ? (msp) ncg.ˎ(observeHook, observed) : observed;
        // The presenter's transformer wraps the stream before subscribing. That transformer also
        // carries the runnable that calls refresh().
        compositeDisposable.ˊ(msp.ˏ(((mst<StreamData<CompanyDetailResponse>, StreamData<CompanyDetailResponse>>) mub.ˋ(mPresenter
                .getCompanyDetailStream(), "composer is null")).apply(hookedObserved)).ˎ(new CompanyDetailsSubscriber(this), mtx.ʼ, mtx.ˊ, mtx.ˊ()));
    }

    /**
     * Asks for fresh data with the same company id and pin limit that init used to build its key.
     */
    @Override
    public final void refresh() {
        super.refresh();
        callListUseCase.refreshCompanyDetails(mPresenter.getCompanyId(), mPresenter.getPinLimit2());
    }

    public CompanyDetailsInteractor(CallListUseCase callListUseCase, AnalyticsTracker analyticsTracker) {
        super();
        this.callListUseCase = callListUseCase;
        this.analyticsTracker = analyticsTracker;
    }
}
