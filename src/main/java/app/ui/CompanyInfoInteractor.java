/*
 * Loads a company overview each time init runs. It asks companyService for the overview of the
 * presenter's company id and attaches CompanyOverviewErrorLogger as the error side effect. It then
 * subscribes with CompanyOverviewLoadConsumer, which hands the result to the presenter's
 * onOverviewLoaded. mPresenter must be attached before init, because the id is read from it at
 * once.
 */
package app.ui;

import android.annotation.SuppressLint;

import app.ui.CompanyOverviewContract.CompanyOverviewInteractor;
import app.ui.CompanyOverviewContract.CompanyOverviewPresenter;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompanyInfoInteractor extends BasePresenter2<CompanyOverviewPresenter> implements CompanyOverviewInteractor {
    protected AnalyticsTracker profileService;
    protected CallListUseCase companyService;

    @Override
    @SuppressLint({"CheckResult"})
    public final void init() {
        super.init();
        // Each call starts a fresh request. The Disposable returned by subscribe is not stored, so
        // the request is not tied to any container; the CheckResult suppression covers this.
        Single companyOverview = this.companyService.getCompanyOverview(this.mPresenter.getCompanyId());
        CompanyOverviewErrorLogger errorLogger = new CompanyOverviewErrorLogger(this);
        ObjectHelper.requireNonNull(errorLogger, "onError is null");
        // This error handler reports onLoadFailed to the presenter; the error consumer passed to
        // subscribe only absorbs the error.
        Single withErrorHandler = new SingleDoOnError<>(companyOverview, errorLogger);
        // Passes through the global assembly hook when one is set
        Function assemblyHook = RxJavaPlugins.getOnSingleAssembly();
        (assemblyHook != null ? RxJavaPlugins.onAssembly(withErrorHandler) : withErrorHandler).subscribe(new CompanyOverviewLoadConsumer(this), Functions.emptyConsumer());
    }

    public CompanyInfoInteractor(AnalyticsTracker analyticsTracker, CallListUseCase callListUseCase) {
        this.profileService = analyticsTracker;
        this.companyService = callListUseCase;
    }
}
