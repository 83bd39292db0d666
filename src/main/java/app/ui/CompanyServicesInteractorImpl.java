package app.ui;

import android.annotation.SuppressLint;

import app.ui.CompanyServicesContract2.CompanyServicesInteractor;
import app.ui.CompanyServicesContract2.CompanyServicesPresenter;
import app.ui.mss;
import app.ui.mtp;
import app.ui.mub;
import app.ui.mzz;
import app.ui.ncg;

public final class CompanyServicesInteractorImpl extends BasePresenter2<CompanyServicesPresenter> implements CompanyServicesInteractor {
    protected AnalyticsTracker profileService;
    protected CallListUseCase companyService;

    @Override
    @SuppressLint({"CheckResult"})
    public final void init() {
        super.init();
        // Each init call starts a new request with the current company id and service filter.
        mss servicesOverview = this.companyService.getServicesOverview(this.mPresenter.getCompanyId(), this.mPresenter.getServiceFilter());
        CompanyServicesErrorLogger errorLogger = new CompanyServicesErrorLogger(this);
        mub.ˋ(errorLogger, "onError is null");
        // Both this error handler and the subscribe error consumer report onLoadFailed.
        mss withErrorHandler = new mzz<>(servicesOverview, errorLogger);
        // Passes through the global assembly hook when one is set
        mtp assemblyHook = ncg.ॱˊ;
        (assemblyHook != null ? (mss) ncg.ˎ(assemblyHook, withErrorHandler) : withErrorHandler).ˏ(new CompanyServicesLoadConsumer(this), new CompanyServicesFailureConsumer(this));
    }

    public CompanyServicesInteractorImpl(AnalyticsTracker analyticsTracker, CallListUseCase callListUseCase) {
        this.profileService = analyticsTracker;
        this.companyService = callListUseCase;
    }
}
