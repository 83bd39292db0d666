package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.service.api.request.UpgradeTariffRequest;
import com.meldalio.oneapp.service.api.response.UpgradeTariffResponse;

public final class TariffChangeSummaryPresenter extends BasePresenter2<TariffChangeSummaryContracts.TariffChangeSummaryView> implements TariffChangeSummaryContracts.TariffChangeSummaryUpgradePresenter {
    protected AnalyticsTracker scheduler;
    protected CallListUseCase upgradeService;

    public TariffChangeSummaryPresenter(CallListUseCase callListUseCase, AnalyticsTracker analyticsTracker) {
        this.upgradeService = callListUseCase;
        this.scheduler = analyticsTracker;
    }

    @Override
    @SuppressLint({"CheckResult"})
    public final void upgradeTariff(UpgradeTariffRequest upgradeTariffRequest) {
        Single request = this.upgradeService.upgradeTariff(upgradeTariffRequest);
        Scheduler workScheduler = Schedulers.ˋ();
        ObjectHelper.requireNonNull(workScheduler, "scheduler is null");
        Single subscribedOn = new SingleSubscribeOn<>(request, workScheduler);
        // Each operator passes through the RxJava assembly hook when one is set, just as the
        // standard Single operators do.
        Function subscribeHook = RxJavaPlugins.onSingleAssembly;
        Single subscribedSingle = subscribeHook != null ? (Single) RxJavaPlugins.apply(subscribeHook, subscribedOn) : subscribedOn;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        Single observedOn = new SingleObserveOn<>(subscribedSingle, mainScheduler);
        Function observeHook = RxJavaPlugins.onSingleAssembly;
        Single observedSingle = observeHook != null ? (Single) RxJavaPlugins.apply(observeHook, observedOn) : observedOn;
        TariffChangeSummaryContracts.TariffChangeSummaryView presenter = this.mPresenter;
        UpgradeErrorHandler errorHandler = new UpgradeErrorHandler(presenter);
        ObjectHelper.requireNonNull(errorHandler, "onError is null");
        // The view's showError sees errors at this point, before the view's own transformer is
        // applied.
        Single withErrorHandler = new SingleDoOnError<>(observedSingle, errorHandler);
        Function errorHook = RxJavaPlugins.onSingleAssembly;
        Single handledSingle = errorHook != null ? (Single) RxJavaPlugins.apply(errorHook, withErrorHandler) : withErrorHandler;
        // The view's transformer wraps the chain last, so it sees the scheduled, error-handled
        // Single. CheckResult is suppressed because the returned Disposable is dropped.
        Single.wrap(((SingleTransformer<UpgradeTariffResponse, UpgradeTariffResponse>) ObjectHelper.requireNonNull(this.mPresenter.getUpgradeObservable(), "transformer is null")).apply(handledSingle)).subscribe(new UpgradeTariffResponseConsumer(this), Functions.ON_ERROR_MISSING);
    }
}
