/*
 * Loads the services overview each time init runs, using the presenter's company id and service
 * filter. Errors go through CompanyServicesErrorLogger, and a result goes to
 * CompanyServicesLoadConsumer, which forwards it to onOverviewLoaded. Both values are read from
 * mPresenter when init runs, so the presenter must be attached first, and a changed filter takes
 * effect only on the next init.
 */
package app.ui;

import android.annotation.SuppressLint;

import app.ui.CompanyServicesContract2.CompanyServicesInteractor;
import app.ui.CompanyServicesContract2.CompanyServicesPresenter;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompanyServicesInteractorImpl extends BasePresenter2<CompanyServicesPresenter> implements CompanyServicesInteractor {
    protected AnalyticsTracker profileService;
    protected CallListUseCase companyService;

    @Override
    @SuppressLint({"CheckResult"})
    public final void init() {
        super.init();
        // The Disposable returned by subscribe is not stored, so each refresh starts a separate
        // request that is not held by any container.
        Single servicesOverview = this.companyService.getServicesOverview(this.mPresenter.getCompanyId(), this.mPresenter.getServiceFilter());
        CompanyServicesErrorLogger errorLogger = new CompanyServicesErrorLogger(this);
        ObjectHelper.requireNonNull(errorLogger, "onError is null");
        // This error handler reports onLoadFailed; the subscribe error consumer only absorbs the error.
        Single withErrorHandler = new SingleDoOnError<>(servicesOverview, errorLogger);
        // Passes through the global assembly hook when one is set
        Function assemblyHook = RxJavaPlugins.getOnSingleAssembly();
        (assemblyHook != null ? RxJavaPlugins.onAssembly(withErrorHandler) : withErrorHandler).subscribe(new CompanyServicesLoadConsumer(this), Functions.emptyConsumer());
    }

    public CompanyServicesInteractorImpl(AnalyticsTracker analyticsTracker, CallListUseCase callListUseCase) {
        this.profileService = analyticsTracker;
        this.companyService = callListUseCase;
    }
}
