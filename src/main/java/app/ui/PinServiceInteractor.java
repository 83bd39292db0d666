/*
 * Sends a pin or unpin request for one company asset and routes the outcome back to the presenter.
 * The request runs on the io scheduler and is observed on the main thread. On error,
 * PinServiceErrorSubscriber marks the row done before the error reaches the presenter's asset
 * transformer. On success, PinnedServiceResultSubscriber hands the emitted asset to
 * onAssetRemoved.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.service.api.request.CompanyPinServiceRequest;
import com.meldalio.oneapp.core.data.entity.Characteristic;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public final class PinServiceInteractor
        extends BasePresenter2<PinnedServicesContract.Presenter>
        implements
        PinnedServicesContract.Interactor {

    protected CallListUseCase api;

    @Override
    @SuppressLint({"CheckResult"})
    public final void pinService(String companyId, String assetId, List<Characteristic> characteristics, CardItem item) {
        // Sends the request on the io scheduler and handles the result on the main thread.
        Single request = api.pinCompanyService(companyId, assetId, new CompanyPinServiceRequest(characteristics));
        Scheduler ioScheduler = Schedulers.io();
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        // Operators are assembled by hand, as Single's own methods do: a null check, the operator
        // object, then the assembly hook when one is registered.
        Single subscribed = new SingleSubscribeOn<>(request, ioScheduler);
        Function subscribeHook = RxJavaPlugins.getOnSingleAssembly();
        Single hookedSubscribed = subscribeHook != null ? RxJavaPlugins.onAssembly(subscribed) : subscribed;
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
        Single observed = new SingleObserveOn<>(hookedSubscribed, mainScheduler);
        Function observeHook = RxJavaPlugins.getOnSingleAssembly();
        Single hookedObserved = observeHook != null ? RxJavaPlugins.onAssembly(observed) : observed;
        PinServiceErrorSubscriber errorSubscriber = new PinServiceErrorSubscriber(this, assetId, item);
        ObjectHelper.requireNonNull(errorSubscriber, "onError is null");
        // The error callback sits after observeOn, so onPinServiceDone runs on the main thread. It
        // sits before the transformer, so it sees each error first.
        Single withErrorHandler = new SingleDoOnError<>(hookedObserved, errorSubscriber);
        Function errorHook = RxJavaPlugins.getOnSingleAssembly();
        Single hookedWithErrorHandler = errorHook != null ? RxJavaPlugins.onAssembly(withErrorHandler) : withErrorHandler;
        // The Disposable returned here is not kept, which is what the CheckResult suppression
        // covers. Errors that pass the transformer go to RxJava's global handler.
        Single.wrap(((SingleTransformer<ManageableAsset, ManageableAsset>) ObjectHelper.requireNonNull(mPresenter.getAssetStream(), "transformer is null"))
                .apply(hookedWithErrorHandler)).subscribe(new PinnedServiceResultSubscriber(this), Functions.ON_ERROR_MISSING);
    }

    public PinServiceInteractor(CallListUseCase callListUseCase) {
        super();
        api = callListUseCase;
    }
}
