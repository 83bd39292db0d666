package app.ui;

import com.meldalio.oneapp.service.api.response.AddonsResponse;

import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.service.api.response.CompanyDetailResponse;
import com.meldalio.oneapp.service.data.entities.calllist.CallList;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.VasStateChangeResponse;
import com.meldalio.oneapp.serviceinterface.data.IServiceModelStream;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberDetailResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.Lazy;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * The service module's data as streams. CallListUseCase loads from the backend and hands every
 * state of a load (loading, the data, an error) to the subjects here; screens subscribe to the
 * subjects and start a load when they subscribe. The last profile is kept in relay, so a screen
 * that comes later gets it at once. The other modules read the same data through
 * IServiceModelStream.
 *
 * CallListUseCase in turn needs this class, so it comes in lazily (see ServiceModule).
 */
public class AnalyticsTracker implements IServiceModelStream {

    protected final Lazy<CallListUseCase> lazyCallListUseCase;

    /**
     * The profile as each load gives it, with the load's options as meta (the services screens
     * read it, so their own forced reloads reach them too)...
     */
    public final PublishSubject<StreamDataWithMeta<Profile, ProfileMeta>> cachedStream = PublishSubject.create();

    /**
     * ...and as the loads that go to the backend give it.
     */
    public final PublishSubject<StreamDataWithMeta<Profile, ProfileMeta>> liveStream = PublishSubject.create();

    /**
     * Every state of every profile load, whichever kind.
     */
    public final PublishSubject<StreamDataWithMeta<Profile, ProfileMeta>> profileUpdates = PublishSubject.create();

    /**
     * The last state of the profile; a new subscriber gets it at once.
     */
    public final BehaviorRelay<StreamData<Profile>> relay = BehaviorRelay.create();

    /**
     * The services of the profile as each load of the service list gives them.
     */
    public final PublishSubject<StreamDataWithMeta<List<Product>, ProfileMeta>> servicesStream = PublishSubject.create();

    /**
     * Pages of call lists; the meta is the one-time code the page was asked with, so a screen
     * keeps only the pages it asked for.
     */
    public final PublishSubject<StreamDataWithMeta<CallList, String>> appVisibility = PublishSubject.create();

    /**
     * Company details, keyed "companyId_pinLimit".
     */
    public final PublishSubject<StreamData<CompanyDetailResponse>> companyDetailUpdates = PublishSubject.create();

    /**
     * The active number of a second phone number service after a change, keyed by the service.
     */
    public final PublishSubject<StreamData<String>> stream = PublishSubject.create();

    /**
     * Details of second phone number services, keyed by the service.
     */
    public final PublishSubject<StreamData<SecondNumberDetailResponse>> source = PublishSubject.create();

    /**
     * Add-ons of a service loaded again on request (CallListUseCase.fetchAddons), keyed by the
     * service's id.
     */
    public final PublishSubject<StreamData<AddonsResponse>> addonUpdates = PublishSubject.create();

    /**
     * Details of a service loaded again on request (CallListUseCase.fetchProduct), keyed by the
     * service's id.
     */
    public final PublishSubject<StreamData<DetailedProduct>> productUpdates = PublishSubject.create();

    public AnalyticsTracker(Lazy<CallListUseCase> lazyCallListUseCase) {
        this.lazyCallListUseCase = lazyCallListUseCase;
    }

    /**
     * Loads the profile (from the cache unless withoutCache) and gives its states as they come.
     */
    public Observable<StreamDataWithMeta<Profile, ProfileMeta>> loadProfile(boolean withoutCache) {
        ProfileMeta meta = new ProfileMeta(withoutCache);
        return lazyCallListUseCase.get().fetchProfile(withoutCache)
                .toObservable()
                .map(profile -> StreamDataWithMeta.<Profile, ProfileMeta>just(StreamData.EMPTY_KEY, profile, meta))
                .onErrorReturn(throwable -> StreamDataWithMeta.error(StreamData.EMPTY_KEY, throwable, meta))
                .startWith(StreamDataWithMeta.<Profile, ProfileMeta>loading(meta));
    }

    /**
     * The company details for the key "companyId_pinLimit", as one load gives them.
     */
    public Observable<StreamData<CompanyDetailResponse>> loadCompanyDetail(String companyId, String pinLimit) {
        String key = companyId + "_" + pinLimit;
        return lazyCallListUseCase.get().fetchCompanyDetail(companyId, pinLimit)
                .toObservable()
                .map(detail -> StreamData.just(key, detail))
                .onErrorReturn(throwable -> StreamData.error(key, throwable));
    }

    /**
     * The services of the profile as one load gives them.
     */
    public Observable<StreamDataWithMeta<List<Product>, ProfileMeta>> loadServices() {
        ProfileMeta meta = new ProfileMeta(false);
        return lazyCallListUseCase.get().fetchProducts(false)
                .toObservable()
                .map(products -> StreamDataWithMeta.<List<Product>, ProfileMeta>just(StreamData.EMPTY_KEY, products, meta))
                .onErrorReturn(throwable -> StreamDataWithMeta.error(StreamData.EMPTY_KEY, throwable, meta))
                .startWith(StreamDataWithMeta.<List<Product>, ProfileMeta>loading(meta));
    }

    /**
     * The details of a second phone number service, keyed by the service, as one load gives them.
     */
    public Observable<StreamData<SecondNumberDetailResponse>> loadSecondNumber(String serviceId) {
        return lazyCallListUseCase.get().fetchSecondNumber(serviceId)
                .toObservable()
                .map(detail -> StreamData.just(serviceId, detail))
                .onErrorReturn(throwable -> StreamData.error(serviceId, throwable));
    }

    @Override
    public Observable<StreamData<List<IService>>> getIProductsListStream(Boolean includeSubscriptions, Boolean devicesWithEmi) {
        return lazyCallListUseCase.get().fetchProducts(Boolean.TRUE.equals(includeSubscriptions), Boolean.TRUE.equals(devicesWithEmi))
                .toObservable()
                .map(products -> StreamData.just((List<IService>) new ArrayList<IService>(products)))
                .onErrorReturn(StreamData::error)
                .startWith(StreamData.<List<IService>>loading());
    }

    /** The profile's states; the first screen that asks starts its load. */
    @Override
    public Observable<StreamData<IProfile>> getIProfileStream() {
        return relay.doOnSubscribe(subscription -> {
            if (!relay.hasValue()) {
                lazyCallListUseCase.get().load(false, false);
            }
        }).map(profile -> profile.hasStatus(StreamData.Status.SUCCESS)
                ? StreamData.just(profile.getKey(), (IProfile) profile.getData())
                : profile.hasStatus(StreamData.Status.ERROR) ? StreamData.<IProfile>error(profile.getKey(), profile.getThrowable())
                : StreamData.<IProfile>loading());
    }

    @Override
    public Observable<List<IManageableAsset>> getManageableAssetsFromLastRememberedProfile() {
        return Observable.fromCallable(() -> {
            Profile profile = lazyCallListUseCase.get().getProfile();
            List<ManageableAsset> assets = profile == null ? null : profile.getManageableAssets();
            return assets == null ? Collections.<IManageableAsset>emptyList() : new ArrayList<IManageableAsset>(assets);
        });
    }

    @Override
    public Observable<StreamData<IService>> getIProductStream(String serviceId, AssetCategory category) {
        return lazyCallListUseCase.get().fetchProductDetails(serviceId, category)
                .toObservable()
                .map(product -> StreamData.just(serviceId, (IService) product))
                .onErrorReturn(throwable -> StreamData.error(serviceId, throwable))
                .startWith(StreamData.<IService>loading());
    }

    @Override
    public Observable<StreamData<Object>> getICategoryAddonStream(String serviceId, String categoryId, boolean prepaidOnly, boolean prepaid) {
        return lazyCallListUseCase.get().fetchCategoryAddons(serviceId, categoryId)
                .toObservable()
                .map(addons -> StreamData.just(serviceId, (Object) addons))
                .onErrorReturn(throwable -> StreamData.error(serviceId, throwable))
                .startWith(StreamData.loading());
    }

    @Override
    public Observable<Integer> getServicesCount() {
        return lazyCallListUseCase.get().fetchProducts(false).map(List::size).toObservable();
    }

    /**
     * The details of a service as a stream of its load states.
     */
    public Observable<StreamData<DetailedProduct>> observeProduct(String productId, AssetCategory category) {
        return lazyCallListUseCase.get().fetchProductDetails(productId, category)
                .toObservable()
                .map(product -> StreamData.just(productId, product))
                .onErrorReturn(throwable -> StreamData.error(productId, throwable))
                .startWith(StreamData.<DetailedProduct>loading())
                .mergeWith(productUpdates.filter(update -> productId != null && productId.equals(update.getKey())));
    }

    /**
     * The add-ons of a service as a stream of its load states; later loads of the same service
     * follow.
     */
    public Observable<StreamData<AddonsResponse>> observeAddons(String productId, OfferGroupsInfo.Type type) {
        return lazyCallListUseCase.get().loadAddons(productId, type)
                .toObservable()
                .map(addons -> StreamData.just(productId, addons))
                .onErrorReturn(throwable -> StreamData.error(productId, throwable))
                .startWith(StreamData.<AddonsResponse>loading())
                .mergeWith(addonUpdates.filter(update -> productId != null && productId.equals(update.getKey())));
    }

    /**
     * Switches an option of a service's value-added service and gives the answer as a stream
     * item (an error item naming the service, option and asked-for state when it fails).
     */
    public Observable<StreamData<VasStateChangeResponse>> updateVasState(String serviceId, String optionId, boolean enabled) {
        return lazyCallListUseCase.get().updateVasState(serviceId, optionId, enabled)
                .toObservable()
                .map(response -> StreamData.just(serviceId, response))
                .onErrorReturn(throwable -> StreamData.error(serviceId, new VasStateChangeResponse(serviceId, optionId, enabled), throwable));
    }

    /**
     * A value-added service as the backend has it now; enabled is the state the caller waits for.
     */
    public Observable<StreamData<ValueAddedService>> getVasService(String serviceId, boolean enabled) {
        return lazyCallListUseCase.get().fetchValueAddedService(serviceId)
                .toObservable()
                .map(service -> StreamData.just(serviceId, service))
                .onErrorReturn(throwable -> StreamData.error(serviceId, throwable));
    }
}
