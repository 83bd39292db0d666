package app.ui;

import android.annotation.SuppressLint;

import com.meldalio.oneapp.service.api.request.CompanyPinServiceRequest;
import com.meldalio.oneapp.service.data.entities.Characteristic;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;

import java.util.List;

import app.ui.mss;
import app.ui.msu;
import app.ui.msx;
import app.ui.mtg;
import app.ui.mtp;
import app.ui.mtx;
import app.ui.mub;
import app.ui.mzz;
import app.ui.nak;
import app.ui.nao;
import app.ui.ncg;
import app.ui.ncq;

/**
 * Sends pin changes for company assets and reports the outcome to the presenter.
 */
public final class PinServiceInteractor
        extends BasePresenter2<PinnedServicesContract.Presenter>
        implements
        PinnedServicesContract.Interactor {

    protected CallListUseCase api;

    /**
     * The subscription is not kept, which is why CheckResult is suppressed. Success goes to
     * PinnedServiceResultSubscriber and errors go to PinServiceErrorSubscriber.
     */
    @Override
    @SuppressLint({"CheckResult"})
    public final void pinService(String companyId, String assetId, List<Characteristic> characteristics, CardItem item) {
        // Sends the request on the io scheduler and handles the result on the main thread.
        mss request = api.pinCompanyService(companyId, assetId, new CompanyPinServiceRequest(characteristics));
        msu ioScheduler = ncq.ˋ();
        mub.ˋ(ioScheduler, "scheduler is null");
        mss subscribed = new nao<>(request, ioScheduler);
        mtp subscribeHook = ncg.ॱˊ;
        mss hookedSubscribed = subscribeHook != null ? (mss) ncg.ˎ(subscribeHook, subscribed) : subscribed;
        msu mainScheduler = mtg.ˋ();
        mub.ˋ(mainScheduler, "scheduler is null");
        mss observed = new nak<>(hookedSubscribed, mainScheduler);
        mtp observeHook = ncg.ॱˊ;
        mss hookedObserved = observeHook != null ? (mss) ncg.ˎ(observeHook, observed) : observed;
        // The error handler marks this asset's card done so its pin button can refresh again.
        PinServiceErrorSubscriber errorSubscriber = new PinServiceErrorSubscriber(this, assetId, item);
        mub.ˋ(errorSubscriber, "onError is null");
        mss withErrorHandler = new mzz<>(hookedObserved, errorSubscriber);
        mtp errorHook = ncg.ॱˊ;
        mss hookedWithErrorHandler = errorHook != null ? (mss) ncg.ˎ(errorHook, withErrorHandler) : withErrorHandler;
        // The presenter's asset transformer wraps the request before subscribing.
        mss.ˏ(((msx<ManageableAsset, ManageableAsset>) mub.ˋ(mPresenter.getAssetStream(), "transformer is null"))
                .ˋ(hookedWithErrorHandler)).ˏ(new PinnedServiceResultSubscriber(this), mtx.ʼ);
    }

    public PinServiceInteractor(CallListUseCase callListUseCase) {
        super();
        api = callListUseCase;
    }
}
