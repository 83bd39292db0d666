package app.ui;

import android.annotation.SuppressLint;

import app.ui.PendingRequestsContract.PendingRequestsInteractor;
import app.ui.PendingRequestsContract.PendingRequestsPresenter;
import app.ui.mss;
import app.ui.mtp;
import app.ui.mub;
import app.ui.mzz;
import app.ui.ncg;

public final class PendingRequestsInteractorImpl extends BasePresenter2<PendingRequestsPresenter> implements PendingRequestsInteractor {
    protected AnalyticsTracker profileService;
    protected CallListUseCase companyService;

    @Override
    @SuppressLint({"CheckResult"})
    public final void init() {
        super.init();
        // Each init call starts a new request with the current company id and request filter.
        mss requestsOverview = this.companyService.getRequestsOverview(this.mPresenter.getCompanyId(), this.mPresenter.getRequestFilter());
        PendingRequestsRefreshConsumer errorConsumer = new PendingRequestsRefreshConsumer(this);
        mub.ˋ(errorConsumer, "onError is null");
        // The error-handler stage and the subscribe error callback use different consumer classes.
        mss withErrorHandler = new mzz<>(requestsOverview, errorConsumer);
        // Passes through the global assembly hook when one is set
        mtp assemblyHook = ncg.ॱˊ;
        (assemblyHook != null ? (mss) ncg.ˎ(assemblyHook, withErrorHandler) : withErrorHandler).ˏ(new PendingRequestsLoadConsumer(this), new PendingRequestsReloadConsumer(this));
    }

    public PendingRequestsInteractorImpl(AnalyticsTracker analyticsTracker, CallListUseCase callListUseCase) {
        this.profileService = analyticsTracker;
        this.companyService = callListUseCase;
    }
}
