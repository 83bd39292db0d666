package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.api.response.AddonServicesResponse;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the services an add-on can be bought for together with the customer's profile, and hands
 * both to the presenter; a failed load goes through the presenter's error composer.
 */
public class AddonServicesInteractor extends BasePresenter2<AddonServicesContract.Presenter> implements AddonServicesContract.Interactor {
    private final CallListUseCase useCase;

    public AddonServicesInteractor(CallListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void init() {
        super.init();
        // The presenter starts this while the screen is still being created: the loader shows once
        // the screen's views exist.
        mCompositeDisposable.add(AndroidSchedulers.mainThread().scheduleDirect(mPresenter::showLoading));
        mCompositeDisposable.add(Single.zip(useCase.fetchAddonServices(mPresenter.getServiceId()), useCase.fetchProfile(false),
                        (services, profile) -> StreamData.just(new Pair<StreamData<AddonServicesResponse>, StreamDataWithMeta<Profile, ProfileMeta>>(
                                StreamData.just(services), StreamDataWithMeta.just(null, profile, new ProfileMeta(false)))))
                .onErrorReturn(StreamData::error)
                .compose(mPresenter.getErrorComposer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.hasStatus(StreamData.Status.SUCCESS) && data.getData() != null) {
                        mPresenter.handleServicesResponse(data.getData().first.getData(), data.getData().second.getData());
                    }
                }, Logger2::logException));
    }
}
