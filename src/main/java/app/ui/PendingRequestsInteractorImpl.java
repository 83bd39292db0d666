/*
 * Loads pending requests each time init runs, using the presenter's company id and request filter.
 * PendingRequestsRefreshConsumer is attached as the error side effect, and
 * PendingRequestsLoadConsumer receives the result and forwards it to onOverviewLoaded. Both
 * arguments are read from mPresenter at call time, so the presenter must be attached first, and a
 * changed filter applies only to the next init.
 */
package app.ui;

import android.annotation.SuppressLint;

import app.ui.PendingRequestsContract.PendingRequestsInteractor;
import app.ui.PendingRequestsContract.PendingRequestsPresenter;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.plugins.RxJavaPlugins;

public final class PendingRequestsInteractorImpl extends BasePresenter2<PendingRequestsPresenter> implements PendingRequestsInteractor {
    protected AnalyticsTracker profileService;
    protected CallListUseCase companyService;

    @Override
    @SuppressLint({"CheckResult"})
    public final void init() {
        super.init();
        // The Disposable returned by subscribe is not stored, so the request is not added to any
        // container, and repeated init calls can overlap.
        Single requestsOverview = this.companyService.getRequestsOverview(this.mPresenter.getCompanyId(), this.mPresenter.getRequestFilter());
        PendingRequestsRefreshConsumer errorConsumer = new PendingRequestsRefreshConsumer(this);
        ObjectHelper.requireNonNull(errorConsumer, "onError is null");
        // The error-handler stage reports onLoadFailed; the subscribe error callback only absorbs the error.
        Single withErrorHandler = new SingleDoOnError<>(requestsOverview, errorConsumer);
        // Passes through the global assembly hook when one is set
        Function assemblyHook = RxJavaPlugins.getOnSingleAssembly();
        (assemblyHook != null ? RxJavaPlugins.onAssembly(withErrorHandler) : withErrorHandler).subscribe(new PendingRequestsLoadConsumer(this), Functions.emptyConsumer());
    }

    public PendingRequestsInteractorImpl(AnalyticsTracker analyticsTracker, CallListUseCase callListUseCase) {
        this.profileService = analyticsTracker;
        this.companyService = callListUseCase;
    }
}
