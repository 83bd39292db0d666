/*
 * Submits a tariff upgrade request and delivers the outcome to the summary view. The use case's
 * request Single is subscribed on the io scheduler, observed on the Android main thread, and given
 * an error step that shows the error in the view. The view's own transformer is applied last, and
 * the success consumer hands the response back to the view.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.service.api.request.UpgradeTariffRequest;
import com.meldalio.oneapp.service.api.response.UpgradeTariffResponse;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.functions.ObjectHelper;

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
        // Builds subscribeOn, observeOn and doOnError by hand; each step checks for a registered
        // assembly hook, just as the Single operators do.
        Single request = this.upgradeService.upgradeTariff(upgradeTariffRequest);
        Scheduler workScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(workScheduler, "scheduler is null");
        // Moves the subscription, and so the request itself, onto the io scheduler.
        Single subscribedOn = new SingleSubscribeOn<>(request, workScheduler);
        Function subscribeHook = RxJavaPlugins.getOnSingleAssembly();
        Single subscribedSingle = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribedOn) : subscribedOn;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        // Because this comes after subscribeOn, both the response and any error reach downstream
        // on the main thread.
        Single observedOn = new SingleObserveOn<>(subscribedSingle, mainScheduler);
        Function observeHook = RxJavaPlugins.getOnSingleAssembly();
        Single observedSingle = observeHook != null ? RxJavaPlugins.onAssembly(observedOn) : observedOn;
        UpgradeErrorHandler errorHandler = new UpgradeErrorHandler(this.mPresenter);
        ObjectHelper.requireNonNull(errorHandler, "onError is null");
        // This error step runs before the view's transformer, so showError sees every failure from
        // the request.
        Single withErrorHandler = new SingleDoOnError<>(observedSingle, errorHandler);
        Function errorHook = RxJavaPlugins.getOnSingleAssembly();
        Single handledSingle = errorHook != null ? RxJavaPlugins.onAssembly(withErrorHandler) : withErrorHandler;
        // The success value reaches onUpgradeSuccess; errors end at Functions.ON_ERROR_MISSING
        // after showError has already run.
        Single.wrap(((SingleTransformer<UpgradeTariffResponse, UpgradeTariffResponse>) ObjectHelper.requireNonNull(this.mPresenter.getUpgradeObservable(), "transformer is null")).apply(handledSingle)).subscribe(new UpgradeTariffResponseConsumer(this), Functions.ON_ERROR_MISSING);
    }
}
