package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.service.api.request.RenameServiceRequest;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

/**
 * Renames one service of the profile: finds the service's asset for the form, sends the new
 * nickname to the backend and, once it is taken, reloads what shows the name.
 */
public final class RenameServiceInteractor extends BasePresenter2<RenameServiceContracts.Actions>
        implements RenameServiceContracts.Interactor {

    private final CallListUseCase repository;

    public RenameServiceInteractor(CallListUseCase repository) {
        this.repository = repository;
    }

    /**
     * Looks the service up in the profile (the cached one when there is one) and hands its asset to
     * the presenter; the form opens either way.
     */
    @Override
    public void setServiceId(String serviceId) {
        mCompositeDisposable.add(repository.fetchProfile(false).toObservable()
                .map(StreamData::just)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.loadProfileStream())
                .subscribe(state -> {
                    if (state.getStatus() != StreamData.Status.SUCCESS || state.getData() == null) {
                        return;
                    }
                    for (ManageableAsset asset : state.getData().getManageableAssets()) {
                        if (asset.getId().equals(serviceId)) {
                            mPresenter.renameAsset(asset);
                            break;
                        }
                    }
                    mPresenter.showForm();
                }, Functions.ON_ERROR_MISSING));
    }

    @Override
    public Observable<List<IManageableAsset>> loadAssets() {
        return repository.fetchProfile(false).map(Profile::getIManageableAssets).toObservable();
    }

    /**
     * The presenter hears whether the backend took the name through onConfirm.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void rename(String serviceId, String name) {
        mCompositeDisposable.add(repository.fetchProfile(false)
                .flatMapCompletable(profile -> repository.api()
                        .renameManageableAsset(new RenameServiceRequest(name), profile.getId(), serviceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mPresenter.loadServicesStream())
                .subscribe(() -> {
                    mPresenter.trackRenameSuccess();
                    mPresenter.onConfirm(true);
                }, error -> mPresenter.onConfirm(false)));
    }

    /**
     * The profile is loaded again from the backend, so the lists show the new name.
     */
    @Override
    public void commit() {
        repository.reload(true, false);
    }

    @Override
    public void renameFixedInternet(String serviceId) {
        renameByCategory(serviceId, AssetCategory.FIXED_INTERNET);
    }

    @Override
    public void renameTv(String serviceId) {
        renameByCategory(serviceId, AssetCategory.TV);
    }

    /**
     * The service's details are loaded again, so its screens show the new name.
     */
    @Override
    public void renameByCategory(String serviceId, AssetCategory category) {
        mCompositeDisposable.add(repository.getProductDetails(serviceId, category)
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
    }

    @Override
    public void closeHost() {
        mPresenter.close();
    }
}
