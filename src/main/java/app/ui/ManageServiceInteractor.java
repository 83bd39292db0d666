package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;
import com.meldalio.oneapp.homegatewayinterface.IHomeGatewayV2Stream;
import com.meldalio.oneapp.homegatewayinterface.data.request.Consent;
import com.meldalio.oneapp.homegatewayinterface.data.request.UpdateConsentRequest;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentGroup;
import com.meldalio.oneapp.homegatewayinterface.data.response.ConsentResponse;
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeResponse;
import com.meldalio.oneapp.service.data.entities.profile.Bundle;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the service of the manage-service screen (its asset, details, bundle and the customer's
 * profile), its home gateway and consents, and sends its orders; every result goes back to the
 * presenter, a failed load through the presenter's error composers.
 */
public class ManageServiceInteractor extends BasePresenter2<ManageServiceContracts2.ManageServicePresenter> implements ManageServiceContracts2.ManageServiceActions {
    private final CallListUseCase useCase;
    private final IHgwDataManager hgwDataManager;
    private final IHomeGatewayV2Stream homeGatewayV2Stream;
    private final PaymentCardsProvider paymentCardsProvider;
    /** The home of the service's gateway, once loaded or created. */
    private String homeId;

    public ManageServiceInteractor(CallListUseCase useCase, IHgwDataManager hgwDataManager,
                                   IHomeGatewayV2Stream homeGatewayV2Stream, PaymentCardsProvider paymentCardsProvider) {
        this.useCase = useCase;
        this.hgwDataManager = hgwDataManager;
        this.homeGatewayV2Stream = homeGatewayV2Stream;
        this.paymentCardsProvider = paymentCardsProvider;
    }

    @Override
    public void init() {
        super.init();
        refresh();
    }

    /** The service id and category come from the screen, through the presenter. */
    @Override
    public void refresh() {
        String serviceId = mPresenter.getTitle();
        mCompositeDisposable.add(Observable.combineLatest(useCase.getProductDetails(serviceId, mPresenter.getStatus2()), useCase.fetchProfile(false).toObservable(),
                        (product, profile) -> StreamData.just(new Pair<StreamData<DetailedProduct>, StreamDataWithMeta<Profile, ProfileMeta>>(
                                product, StreamDataWithMeta.just(null, profile, new ProfileMeta(false)))))
                .onErrorReturn(StreamData::error)
                .compose(mPresenter.observeProfileData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (!data.hasStatus(StreamData.Status.SUCCESS) || data.getData() == null
                            || !data.getData().first.hasStatus(StreamData.Status.SUCCESS) || data.getData().first.getData() == null) {
                        return;
                    }
                    ManageableAsset asset = useCase.getManageableAsset(serviceId);
                    Profile profile = data.getData().second.getData();
                    Bundle bundle = asset != null && profile != null ? profile.getBundleById(asset.getBundleId()) : null;
                    if (asset != null && asset.isHgwAsset() && hgwDataManager.getHgwProductMapping(serviceId) == null) {
                        loadHgwMapping(asset, data.getData().first.getData(), bundle);
                        return;
                    }
                    mPresenter.onAssetLoaded(asset, data.getData().first.getData(), bundle);
                }, Logger2::logException));
    }

    /**
     * The gateway of the service and what it can do (its mapping, which tells whether the gateway
     * may be shown), before the service is shown.
     */
    private void loadHgwMapping(ManageableAsset asset, DetailedProduct product, Bundle bundle) {
        mCompositeDisposable.add(useCase.getHgwMappingsStream(asset.getId())
                .flatMap(hgwDataManager::getCapabilities)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mappings -> mPresenter.onAssetLoaded(asset, product, bundle), throwable -> {
                    Logger2.logException(throwable);
                    mPresenter.onAssetLoaded(asset, product, bundle);
                }));
    }

    /** Creates (or finds) the home of the gateway with consents on; its capabilities decide what follows. */
    @Override
    public void openAssetBundle(ManageableAsset asset, DetailedProduct product, Bundle bundle, String hgwProductId, String encryptedHgwProductId) {
        mCompositeDisposable.add(hgwDataManager.createHome(product.getName(), product.getId(),
                        encryptedHgwProductId != null ? encryptedHgwProductId : hgwProductId, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(home -> {
                    homeId = home.getHomeId();
                    mPresenter.onHomeGatewayLoaded(asset, product, bundle, home);
                }, Logger2::logException));
    }

    /** The onboarding consents of the product. */
    @Override
    public void openAssetDetail(ManageableAsset asset, DetailedProduct product, Bundle bundle, String productId) {
        mCompositeDisposable.add(hgwDataManager.getConsent(productId, ConsentGroup.getAllGroups(), true)
                .compose(mPresenter.observeConsents())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consents -> mPresenter.onConsentListLoaded(asset, product, bundle, consents), Logger2::logException));
    }

    /**
     * The details of the home (created first when the screen knows none) go to the home stream the
     * presenter listens to.
     */
    @Override
    public void openAssetAction(ManageableAsset asset, DetailedProduct product, String homeCode, String hgwProductId) {
        Observable<String> home = homeCode != null ? Observable.just(homeCode)
                : hgwDataManager.createHome(product.getName(), product.getId(), hgwProductId, false).map(HgwHomeResponse::getHomeId);
        mCompositeDisposable.add(home
                .doOnNext(id -> homeId = id)
                .flatMap(hgwDataManager::getHomeDetails)
                .map(StreamData::just)
                .onErrorReturn(StreamData::error)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeGatewayV2Stream::emitHomeDetailChange, Logger2::logException));
    }

    /** Loads the product's details again, for every screen that shows them. */
    @Override
    public void onProductSelected(DetailedProduct product) {
        useCase.fetchProduct(product.getId(), product.getCategory());
    }

    /** Removes the customer as a related party of the service. */
    @Override
    public void onTextAction(String serviceId, String relatedPartyId) {
        mCompositeDisposable.add(useCase.removeRelatedParty(serviceId, relatedPartyId)
                .compose(mPresenter.observeNavigation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, Logger2::logException));
    }

    /** Once removed, the profile is loaded again, so the lists no longer show the service. */
    @Override
    public void removeService(String productId, String label) {
        mCompositeDisposable.add(useCase.removeService(productId)
                .compose(mPresenter.observeNavigation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    useCase.reload(true, false);
                    mPresenter.onServiceRemoved(label);
                }, Logger2::logException));
    }

    /** A refused reconnection (403) opens its error screen (the presenter's result handler). */
    @Override
    public void reconnect(String productId) {
        mCompositeDisposable.add(useCase.reconnectService(productId)
                .compose(mPresenter.observeReconnectResult())
                .compose(mPresenter.observeReconnect())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mPresenter.onReconnected(), Logger2::logException));
    }

    @Override
    public void submitOrder(ProductOrderRequest request, FreezeState freezeState, AdditionalInfoItem billingAddress) {
        mCompositeDisposable.add(useCase.submitProductOrder(request)
                .compose(mPresenter.observeProductOrder())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mPresenter.onProductOrderResponse(response, freezeState, billingAddress), Logger2::logException));
    }

    @Override
    public void cancelTariffOrder(DetailedProduct product) {
        mCompositeDisposable.add(useCase.cancelTariffOrder(product.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> mPresenter.onTariffOrderCancelled(product), mPresenter::showFailure));
    }

    /** Grants the given consents (a null entry is skipped) for the product's home; once granted, the screen shows the gateway. */
    @Override
    public void onConsentsLoaded(String productId, List<ConsentResponse> consents) {
        List<Consent> answers = new ArrayList<>();
        for (ConsentResponse consent : consents) {
            if (consent != null) {
                answers.add(consent.mapToConsentRequest(true));
            }
        }
        mCompositeDisposable.add(hgwDataManager.updateConsent(new UpdateConsentRequest(productId, homeId, answers))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Activated: the screen shows the service with its home gateway.
                    if (response.isSuccessful()) {
                        mPresenter.onRetry();
                    }
                }, Logger2::logException));
    }

    /**
     * A suspended service offers the customer's preferred payment method. The card source asks the
     * backend without the subscription-service flag.
     */
    @Override
    public void onAvailabilityChanged(boolean subscriptionServiceEnabled) {
        mCompositeDisposable.add(paymentCardsProvider.streamCards(true)
                .filter(cards -> cards.hasStatus(StreamData.Status.SUCCESS) && cards.getData() != null)
                .map(StreamData::getData)
                .compose(mPresenter.observeOrders())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPresenter::setAdditionalInfo, Logger2::logException));
    }
}
