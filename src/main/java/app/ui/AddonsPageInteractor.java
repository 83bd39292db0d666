package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;

import com.meldalio.oneapp.service.api.response.ProductOrderResponse;
import com.meldalio.oneapp.service.data.entities.service.Addon;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest;

import java.util.ArrayList;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the add-ons of the page's product: every load state reaches the presenter through its
 * error composer, answers end in showAddons; refresh asks for them again.
 */
public final class AddonsPageInteractor implements AddonsPageContracts.AssetProvider {

    private final CallListUseCase callListUseCase;

    private final AnalyticsTracker tracker;

    private final String productId;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private AddonsPageContracts.AddonsPresenter presenter;

    public AddonsPageInteractor(CallListUseCase callListUseCase, AnalyticsTracker tracker, String productId) {
        this.callListUseCase = callListUseCase;
        this.tracker = tracker;
        this.productId = productId;
    }

    @Override
    public void attachPresenter(AddonsPageContracts.AddonsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void init() {
        disposables.add(tracker.observeAddons(productId, null)
                .compose(presenter.getAddonsStream())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addons -> {
                    // Loading and failed states are the error composer's to show.
                    if (addons.getStatus() == StreamData.Status.SUCCESS) {
                        presenter.showAddons(addons.get());
                    }
                }));
    }

    @Override
    public void refresh() {
        callListUseCase.fetchAddons(productId, null);
    }

    @Override
    public void destroy() {
        disposables.clear();
    }

    @Override
    public Single<ProductOrderResponse> orderAddon(Addon addon, boolean removal) {
        return callListUseCase.submitProductOrder(removal ? ProductOrderRequest.createDeletion(productId, addon.getId())
                : ProductOrderRequest.createModification(productId, addon.getId(), new ArrayList<>()));
    }

    /** The customer's asset of the page's product, from the loaded profile; null before it is loaded. */
    @Override
    public IManageableAsset getAsset() {
        return callListUseCase.getManageableAsset(productId);
    }
}
