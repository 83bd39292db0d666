package app.ui;

import android.annotation.SuppressLint;

import app.ui.CompanyOverviewContract.CompanyOverviewInteractor;
import app.ui.CompanyOverviewContract.CompanyOverviewPresenter;
import app.ui.mss;
import app.ui.mtp;
import app.ui.mub;
import app.ui.mzz;
import app.ui.ncg;

public final class CompanyInfoInteractor extends BasePresenter2<CompanyOverviewPresenter> implements CompanyOverviewInteractor {
    protected AnalyticsTracker profileService;
    protected CallListUseCase companyService;

    @Override
    @SuppressLint({"CheckResult"})
    public final void init() {
        super.init();
        // The request is keyed by the company id the presenter reads from its view.
        mss companyOverview = this.companyService.getCompanyOverview(this.mPresenter.getCompanyId());
        CompanyOverviewErrorLogger errorLogger = new CompanyOverviewErrorLogger(this);
        mub.ˋ(errorLogger, "onError is null");
        // Both this error handler and the error consumer passed to subscribe report onLoadFailed
        // to the presenter.
        mss withErrorHandler = new mzz<>(companyOverview, errorLogger);
        // Passes through the global assembly hook when one is set
        mtp assemblyHook = ncg.ॱˊ;
        (assemblyHook != null ? (mss) ncg.ˎ(assemblyHook, withErrorHandler) : withErrorHandler).ˏ(new CompanyOverviewLoadConsumer(this), new CompanyOverviewFailureConsumer(this));
    }

    public CompanyInfoInteractor(AnalyticsTracker analyticsTracker, CallListUseCase callListUseCase) {
        this.profileService = analyticsTracker;
        this.companyService = callListUseCase;
    }
}
