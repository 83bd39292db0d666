/*
 * Fetches a home's devices and one time rule's detail, and hands the results to the presenter held
 * by the base class. Each public method gets an Observable from the data manager and applies the
 * composer the presenter supplies. It then subscribes on the io scheduler and delivers results on
 * the Android main thread. Items go to HomeDevicesConsumer or TimeRuleDetailConsumer, and errors
 * go to ErrorConsumer5. Every subscription joins the base class's composite disposable, so they
 * can be disposed together.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.TimeRuleDetailResponse;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.functions.ObjectHelper;

public final class DeviceListInteractor2 extends TimeRuleDataPresenter<TimeRuleContracts2.View2> implements TimeRuleContracts2.Interactor {
    /**
     * The same manager that is passed to the base class, kept here for the two fetch methods.
     */
    private final IHgwDataManager hgwDataManager;

    public DeviceListInteractor2(IHgwDataManager hgwDataManager) {
        super(hgwDataManager);
        this.hgwDataManager = hgwDataManager;
    }

    @Override
    public final void trackScreen(String homeId) {
        // Requests the home's devices; SelectDevicesPresenter.setLoading calls this, whether or
        // not it showed progress first.
        Observable<HgwHomeDeviceResponse> homeDevices = this.hgwDataManager.getHomeDevices(homeId, 60);
        // compose with the presenter's error handling, subscribe on io, observe on the main thread
        Observable composed = Observable.wrap(((ObservableTransformer<HgwHomeDeviceResponse, HgwHomeDeviceResponse>) ObjectHelper.requireNonNull(this.mPresenter.loadHomeDevices(), "composer is null")).apply(homeDevices));
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        // Built by hand, this is the operator that subscribeOn(Schedulers.io()) creates, so the
        // upstream subscription, and with it the request, starts on an io thread.
        Observable subscribedOn = new ObservableSubscribeOn<>(composed, ioScheduler);
        // onAssembly lets any installed RxJavaPlugins assembly hook wrap the operator, as the
        // public operators do.
        Observable hookedSubscribedOn = RxJavaPlugins.onAssembly(subscribedOn);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // With delayError false, an error that reaches the main-thread side is delivered at once
        // and any queued items are dropped; bufferSize is the default prefetch, checked positive
        // above.
        Observable observedOn = new ObservableObserveOn<>(hookedSubscribedOn, mainScheduler, false, bufferSize);
        // Adding the disposable to mCompositeDisposable ties the request's lifetime to the base
        // class's disposal; completion and onSubscribe use empty callbacks.
        this.mCompositeDisposable.add((RxJavaPlugins.onAssembly(observedOn))
                .subscribe(new HomeDevicesConsumer(this), ErrorConsumer5.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    @Override
    @SuppressLint(value = {"CheckResult"})
    public final void trackEvent(String homeId, String timeRuleId) {
        // SelectDevicesPresenter.onCreate calls this when the view has selected devices and is not
        // editing; the chain matches trackScreen except that the composer comes from
        // loadTimeRuleDetail.
        Observable<TimeRuleDetailResponse> timeRuleDetail = this.hgwDataManager.getTimeRuleDetail(homeId, timeRuleId);
        // compose with the presenter's error handling, subscribe on io, observe on the main thread
        Observable composed = Observable.wrap(((ObservableTransformer<TimeRuleDetailResponse, TimeRuleDetailResponse>) ObjectHelper.requireNonNull(this.mPresenter.loadTimeRuleDetail(), "composer is null")).apply(timeRuleDetail));
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        Observable subscribedOn = new ObservableSubscribeOn<>(composed, ioScheduler);
        Observable hookedSubscribedOn = RxJavaPlugins.onAssembly(subscribedOn);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        int bufferSize = Observable.bufferSize();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        Observable observedOn = new ObservableObserveOn<>(hookedSubscribedOn, mainScheduler, false, bufferSize);
        this.mCompositeDisposable.add((RxJavaPlugins.onAssembly(observedOn))
                .subscribe(new TimeRuleDetailConsumer(this), ErrorConsumer5.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
