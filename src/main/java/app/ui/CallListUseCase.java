package app.ui;

import com.meldalio.oneapp.service.data.entities.juvohistory.JuvoHistory;
import com.meldalio.oneapp.service.data.entities.service.ServiceOutageDetail;
import com.meldalio.oneapp.service.api.response.OfferGroupsInfo;

import com.meldalio.oneapp.service.api.response.AddonServicesResponse;
import com.meldalio.oneapp.service.api.response.AddonsResponse;

import com.google.gson.Gson;
import com.meldalio.oneapp.bannerinterface.IBannerDataManager;
import com.meldalio.oneapp.bannerinterface.IMarketingCmsSettingsProvider;
import com.meldalio.oneapp.billinginterface.cms.IBillingSettingsProvider;
import com.meldalio.oneapp.cmsinterface.ICmsDataManager;
import com.meldalio.oneapp.core.data.cms.ICampaignSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IGlobalSettings;
import com.meldalio.oneapp.core.data.entity.Pin;
import com.meldalio.oneapp.coreinterface.data.StreamData;
import com.meldalio.oneapp.coreinterface.data.StreamDataWithMeta;
import com.meldalio.oneapp.loyaltyinterface.cms.ILoyaltyCmsSettingsProvider;
import com.meldalio.oneapp.service.api.request.CompanyPinServiceRequest;
import com.meldalio.oneapp.service.api.request.ValidateProfileRequest;
import com.meldalio.oneapp.service.api.response.ValidateProfileResponse;
import com.meldalio.oneapp.service.api.request.VasBillSeparatorRequest;
import com.meldalio.oneapp.service.api.response.CompanyServicesSearchResponse;
import com.meldalio.oneapp.service.api.request.TariffConfirmRequest;
import com.meldalio.oneapp.service.api.request.UpgradeTariffRequest;
import com.meldalio.oneapp.service.api.response.TariffConfirmResponse;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.TariffPendingDetail;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.CustomizeTariffDetail;
import com.meldalio.oneapp.service.data.entities.service.ProductOffering;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.PlanChangeDetail;
import com.meldalio.oneapp.service.data.entities.tariffupgrade.TariffUpgradeDetail;
import com.meldalio.oneapp.service.data.entities.service.details.TariffChangeContainer;
import com.meldalio.oneapp.service.api.request.TvChangePinRequest;
import com.meldalio.oneapp.service.api.response.UpgradeTariffResponse;
import com.meldalio.oneapp.service.data.entities.Coupon;
import com.meldalio.oneapp.service.data.entities.service.DashboardConsumption;
import com.meldalio.oneapp.hgwcore.data.WifiConfigAPI;
import com.meldalio.oneapp.hgwcore.data.WifiServiceStateRequest;
import com.meldalio.oneapp.service.data.entities.service.ESimCancelRequest;
import com.meldalio.oneapp.service.data.entities.service.details.MnpPin;
import com.meldalio.oneapp.service.data.entities.service.ESimRequest;
import com.meldalio.oneapp.service.data.entities.service.SimInfo;
import com.meldalio.oneapp.service.data.entities.service.SimInfoRequest;
import com.meldalio.oneapp.serviceinterface.data.AvailableRecipients;
import com.meldalio.oneapp.serviceinterface.data.ExistingBuckets;
import com.meldalio.oneapp.service.api.request.TransferDataReq;
import com.meldalio.oneapp.service.api.request.UpdatePrepaidBalanceRequest;
import com.meldalio.oneapp.service.api.request.UpdatePrepaidBalanceResponse;
import com.meldalio.oneapp.service.api.request.ValueAddedServiceStateRequest;
import com.meldalio.oneapp.service.api.response.CategoryAddonsResponse;
import com.meldalio.oneapp.service.api.response.CompanyDetailResponse;
import com.meldalio.oneapp.service.api.response.ManageBusinessCallDetailResponse;
import com.meldalio.oneapp.service.data.entities.downloadattachments.Documents;
import com.meldalio.oneapp.service.api.response.ProductOrderResponse;
import com.meldalio.oneapp.service.api.response.PukCodeResponse;
import com.meldalio.oneapp.service.data.entities.calllist.BillingCyclesResponse;
import com.meldalio.oneapp.service.data.entities.calllist.CallList;
import com.meldalio.oneapp.service.data.entities.callsequence.CallSequence;
import com.meldalio.oneapp.service.data.entities.callsequence.CallSequenceDetail;
import com.meldalio.oneapp.service.data.entities.callsequence.State;
import com.meldalio.oneapp.service.data.entities.companyoverview.CompanyOverview;
import com.meldalio.oneapp.service.data.entities.manageshareddata.SharedDataDetail;
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset;
import com.meldalio.oneapp.service.data.entities.profile.Profile;
import com.meldalio.oneapp.service.data.entities.service.TopupHistoryResponse;
import com.meldalio.oneapp.service.data.entities.service.Product;
import com.meldalio.oneapp.service.data.entities.service.details.DetailedProduct;
import com.meldalio.oneapp.service.data.entities.service.details.VasStateChangeResponse;
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettingsProvider;
import com.meldalio.oneapp.serviceinterface.data.entities.service.CallBarringResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ProductOrderRequest;
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberDetailResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.service.SecondNumberExceptionRequest;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedService;
import com.meldalio.oneapp.service.data.entities.usagealerts.UsageAlertsResponse;
import com.meldalio.oneapp.serviceinterface.data.entities.service.ValueAddedServices;
import com.meldalio.oneapp.serviceinterface.data.streamdata.ProfileMeta;

import com.meldalio.oneapp.core.data.entity.ICompany;
import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.serviceinterface.data.IPrimaryService;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.HgwProductMapping;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.TvPinReset;
import com.meldalio.oneapp.serviceinterface.data.entities.profile.TvPinStatus;
import com.meldalio.oneapp.serviceinterface.data.entities.service.IService;
import com.meldalio.oneapp.serviceinterface.data.entities.service.TariffEligibilityResponse;
import com.meldalio.oneapp.service.data.entities.profile.RelatedParty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.Lazy;
import com.meldalio.oneapp.service.data.entities.service.details.TariffCancelRequest;
import io.reactivex.Completable;
import com.meldalio.oneapp.service.api.response.ConnectedServices;
import com.meldalio.oneapp.service.api.response.DisconnectBundleResponse;
import io.reactivex.Observable;
import io.reactivex.Single;
import com.meldalio.oneapp.service.data.entities.service.ReconnectServiceRequest;
import com.meldalio.oneapp.service.data.entities.service.ReconnectServiceResponse;
import com.meldalio.oneapp.serviceinterface.data.streamdata.DashboardConsumptionPriority;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * The service module's data manager: it talks to the service backend (ServiceApi) and hands what
 * it loads to the screens, either as the answer of a call or, for data several screens share
 * (the profile, call lists, company details, second phone numbers), as load states on the
 * subjects of AnalyticsTracker. It keeps the profile it loaded last.
 */
public class CallListUseCase implements ProfileRepository {

    protected final ServiceConfigStore serviceConfigStore;
    protected final AnalyticsTracker analyticsTracker;
    protected final ServiceStorage carrierBillStorage;
    protected final AuthSessionManager authSessionManager;
    protected final ManageableAssetSelector manageableAssetSelector;
    protected final Attribute attribute;
    protected final AdConfig adConfig;
    protected final NetworkInfo networkInfo;
    protected final CryptoHelper chiffreTool;
    protected final IBannerDataManager bannerDataManager;
    protected final IMarketingCmsSettingsProvider marketingCmsSettingsProvider;
    protected final EventTracker eventTracker;
    protected final IServiceCmsSettingsProvider serviceCmsSettingsProvider;
    protected final ICampaignSettingsProvider campaignSettingsProvider;
    protected final ConfigStore configStore;
    protected final Sha256Hasher sha256Hasher;
    protected final Translator translator;
    protected final ILoyaltyCmsSettingsProvider loyaltyCmsSettingsProvider;
    protected final Environment environment;
    protected final InstallationUtil installationUtil;
    protected final Lazy<ICmsDataManager> cmsDataManager;
    protected final IGlobalSettings globalSettings;
    protected final Lazy<InFlightConfig> inFlightConfig;
    protected final IBillingSettingsProvider billingSettingsProvider;
    protected final CorePreferences corePreferences;
    protected final Gson gson;
    protected final Lazy<ServiceActionListener> serviceActionListenerLazy;
    protected final Lazy<ServiceViewPool> serviceViewPoolLazy;
    protected final Lazy<ServiceStateCache> serviceStateCacheLazy;

    /**
     * The details of the service loaded last; a new subscriber gets them at once.
     */
    protected final BehaviorRelay<StreamData<DetailedProduct>> productRelay = BehaviorRelay.create();

    private ServiceApi api;
    private LoyaltyApi loyaltyApi;
    private volatile String loyaltyMemberId;
    private DigitalBankingApi digitalBankingApi;
    private volatile Profile profile;

    public CallListUseCase(ServiceConfigStore serviceConfigStore, AnalyticsTracker analyticsTracker, ServiceStorage carrierBillStorage,
                           AuthSessionManager authSessionManager, ManageableAssetSelector manageableAssetSelector, Attribute attribute,
                           AdConfig adConfig, NetworkInfo networkInfo, CryptoHelper chiffreTool, IBannerDataManager bannerDataManager,
                           IMarketingCmsSettingsProvider marketingCmsSettingsProvider, EventTracker eventTracker,
                           IServiceCmsSettingsProvider serviceCmsSettingsProvider, ICampaignSettingsProvider campaignSettingsProvider,
                           ConfigStore configStore, Sha256Hasher sha256Hasher, Translator translator,
                           ILoyaltyCmsSettingsProvider loyaltyCmsSettingsProvider, Environment environment, InstallationUtil installationUtil,
                           Lazy<ICmsDataManager> cmsDataManager, IGlobalSettings globalSettings, Lazy<InFlightConfig> inFlightConfig,
                           IBillingSettingsProvider billingSettingsProvider, CorePreferences corePreferences, Gson gson,
                           Lazy<ServiceActionListener> serviceActionListenerLazy, Lazy<ServiceViewPool> serviceViewPoolLazy,
                           Lazy<ServiceStateCache> serviceStateCacheLazy) {
        this.serviceConfigStore = serviceConfigStore;
        this.analyticsTracker = analyticsTracker;
        this.carrierBillStorage = carrierBillStorage;
        this.authSessionManager = authSessionManager;
        this.manageableAssetSelector = manageableAssetSelector;
        this.attribute = attribute;
        this.adConfig = adConfig;
        this.networkInfo = networkInfo;
        this.chiffreTool = chiffreTool;
        this.bannerDataManager = bannerDataManager;
        this.marketingCmsSettingsProvider = marketingCmsSettingsProvider;
        this.eventTracker = eventTracker;
        this.serviceCmsSettingsProvider = serviceCmsSettingsProvider;
        this.campaignSettingsProvider = campaignSettingsProvider;
        this.configStore = configStore;
        this.sha256Hasher = sha256Hasher;
        this.translator = translator;
        this.loyaltyCmsSettingsProvider = loyaltyCmsSettingsProvider;
        this.environment = environment;
        this.installationUtil = installationUtil;
        this.cmsDataManager = cmsDataManager;
        this.globalSettings = globalSettings;
        this.inFlightConfig = inFlightConfig;
        this.billingSettingsProvider = billingSettingsProvider;
        this.corePreferences = corePreferences;
        this.gson = gson;
        this.serviceActionListenerLazy = serviceActionListenerLazy;
        this.serviceViewPoolLazy = serviceViewPoolLazy;
        this.serviceStateCacheLazy = serviceStateCacheLazy;
    }

    /**
     * The service backend's client, made on first use with the configuration the store holds.
     */
    protected synchronized ServiceApi api() {
        if (api == null) {
            api = new BaseApiService<ServiceApi>(serviceConfigStore.environment, serviceConfigStore.consentConfig,
                    serviceConfigStore.environment.getApiBaseUrl(), ServiceApi.class) {
            }.apiInterface;
        }
        return api;
    }

    /**
     * The loyalty backend's client (the engagement card is the customer's membership card), made
     * on first use like the service backend's.
     */
    protected synchronized LoyaltyApi loyaltyApi() {
        if (loyaltyApi == null) {
            loyaltyApi = new BaseApiService<LoyaltyApi>(serviceConfigStore.environment, serviceConfigStore.consentConfig,
                    serviceConfigStore.environment.getApiBaseUrl(), LoyaltyApi.class) {
            }.apiInterface;
        }
        return loyaltyApi;
    }

    /** The customer's loyalty membership (none when the customer has none), whose card is the engagement card. */
    public Single<com.meldalio.oneapp.loyaltyinterface.data.LoyaltyWrapper> fetchEngagementMembership(String userId) {
        return loyaltyApi().getLoyalty(userId).doOnSuccess(membership ->
                loyaltyMemberId = membership.getLoyalty() != null ? membership.getLoyalty().getMemberId() : null);
    }

    @Override
    public String getLoyaltyMemberId() {
        return loyaltyMemberId;
    }

    /** The digital banking backend's client, made on first use like the service backend's. */
    protected synchronized DigitalBankingApi digitalBankingApi() {
        if (digitalBankingApi == null) {
            digitalBankingApi = new BaseApiService<DigitalBankingApi>(serviceConfigStore.environment, serviceConfigStore.consentConfig,
                    serviceConfigStore.environment.getApiBaseUrl(), DigitalBankingApi.class) {
            }.apiInterface;
        }
        return digitalBankingApi;
    }

    /** The customer's digital banking: whether it is on, and where it is activated. */
    public Single<com.meldalio.oneapp.service.data.entities.DigitalBanking> fetchDigitalBanking() {
        return digitalBankingApi().getDigitalBanking();
    }

    // ---- profile and services

    /**
     * The customer's profile (the first the backend gives), from the HTTP cache unless
     * withoutCache; it is kept as the profile loaded last, also in the service store.
     */
    public Single<Profile> fetchProfile(boolean withoutCache) {
        Single<List<Profile>> profiles = withoutCache
                ? api().getProfilesFresh(false, null, false, false, false, false, null, false)
                : api().getProfiles(false, null, false, false, false, false, null, false);
        return profiles.map(list -> {
            if (list.isEmpty()) {
                throw new IllegalStateException("no profile");
            }
            profile = list.get(0);
            carrierBillStorage.saveProfile(profile);
            return profile;
        });
    }

    /**
     * The profile loaded last, null before the first load.
     */
    /**
     * One page of the top-ups of a prepaid service in the last pastMonths months, newest first.
     */
    public Single<TopupHistoryResponse> getTopupHistory(String productId, int page, int pastMonths) {
        return api().getTopupHistory(productId, page, pastMonths);
    }

    /**
     * One page of the loan (Juvo) history of a service; fresh skips the cache.
     */
    public Single<JuvoHistory> getJuvoHistory(String productId, int page, boolean fresh) {
        return fresh ? api().getJuvoHistoryFresh(productId, page) : api().getJuvoHistory(productId, page);
    }

    public Profile getProfile() {
        return profile;
    }

    /**
     * Loads the profile and hands its load states to the tracker: to cachedStream, profileUpdates
     * and relay, and also to liveStream when it goes to the backend (withoutCache).
     */
    public void load(boolean withoutCache, boolean withExtraData) {
        ProfileMeta meta = new ProfileMeta(withoutCache, withExtraData, 0L);
        fetchProfile(withoutCache).toObservable()
                .map(loaded -> StreamDataWithMeta.just(StreamData.EMPTY_KEY, loaded, meta))
                .onErrorReturn(throwable -> StreamDataWithMeta.error(StreamData.EMPTY_KEY, throwable, meta))
                .startWith(StreamDataWithMeta.<Profile, ProfileMeta>loading(meta))
                .subscribeOn(Schedulers.io())
                .subscribe(state -> {
                    analyticsTracker.cachedStream.onNext(state);
                    if (withoutCache) {
                        analyticsTracker.liveStream.onNext(state);
                    }
                    analyticsTracker.profileUpdates.onNext(state);
                    analyticsTracker.relay.onNext(state);
                }, Functions.ON_ERROR_MISSING);
    }

    /**
     * Sends the changed fields of the profile (the others left unset); true once the backend took
     * them, and the answer is kept as the profile loaded last.
     */
    public Single<Boolean> updateProfile(String profileId, Profile changes) {
        return api().updateProfile(changes, profileId).map(updated -> {
            profile = updated;
            return true;
        });
    }

    /**
     * Sends the e-mail address given on the validation screen for the profile; the answer is the
     * link where the customer finishes the validation.
     */
    public Single<String> requestProfileValidation(String profileId, String email) {
        return api().validateProfileEmail(new ValidateProfileRequest(email, null), profileId).map(ValidateProfileResponse::getLink);
    }

    /**
     * Loads the profile again; see load.
     */
    @Override
    public void reload(boolean withoutCache, boolean withExtraData) {
        load(withoutCache, withExtraData);
    }

    /**
     * The asset of the profile loaded last with the given id, null when there is none.
     */
    public ManageableAsset getManageableAsset(String assetId) {
        Profile current = profile;
        if (current == null || current.getManageableAssets() == null || assetId == null) {
            return null;
        }
        for (ManageableAsset asset : current.getManageableAssets()) {
            if (assetId.equals(asset.getId())) {
                return asset;
            }
        }
        return null;
    }

    public ManageableAsset getAsset(String assetId) {
        return getManageableAsset(assetId);
    }

    /**
     * The services of the profile; subscription services only when includeSubscriptions is set.
     */
    public Single<List<Product>> fetchProducts(boolean includeSubscriptions) {
        return fetchProducts(includeSubscriptions, false);
    }

    /**
     * The services, or with devicesWithEmi the devices paid for in instalments.
     */
    public Single<List<Product>> fetchProducts(boolean includeSubscriptions, boolean devicesWithEmi) {
        return api().getProductList(includeSubscriptions, devicesWithEmi);
    }

    /**
     * The details of one service, for the profile loaded last.
     */
    public Single<DetailedProduct> fetchProductDetails(String productId, AssetCategory category) {
        Profile current = profile;
        return api().getProductDetailsV2(productId, false, null, false, false, false, false, false, false,
                current == null ? null : current.getId(), false, false, false);
    }

    /**
     * Loads the details of one service and gives their load states; they also go to the product
     * relay.
     */
    public Observable<StreamData<DetailedProduct>> getProductDetails(String productId, AssetCategory category) {
        return fetchProductDetails(productId, category)
                .toObservable()
                .map(product -> StreamData.just(productId, product))
                .onErrorReturn(throwable -> StreamData.error(productId, throwable))
                .startWith(StreamData.<DetailedProduct>loading())
                .doOnNext(productRelay::onNext);
    }

    public Observable<StreamData<DetailedProduct>> getProductRelay() {
        return productRelay;
    }

    /**
     * The add-ons of one category of a service.
     */
    public Single<CategoryAddonsResponse> fetchCategoryAddons(String serviceId, String categoryId) {
        return api().getV2CategoryAddons(serviceId, categoryId, false, false, false, false);
    }

    // ---- business customers

    /** One page of the usage alerts of the customer's company (the first page is 1). */
    public Single<UsageAlertsResponse> getUsageAlerts(int page) {
        return api().getUsageAlerts(page);
    }

    public Single<CompanyOverview> getCompanyOverview(String companyId) {
        return api().getCompanyOverview(companyId);
    }

    /**
     * The company's pending requests count, those awaiting the given approver.
     */
    public Single<CompanyOverview> getRequestsOverview(String companyId, String approverId) {
        return api().getPendingRequests(companyId, approverId);
    }

    public Single<CompanyOverview> getUnpaidBillsOverview(String companyId) {
        return api().getUnpaidBills(companyId);
    }

    public Single<CompanyOverview> getUsageOverview(String companyId) {
        return api().getCompanyUsageOverview(companyId);
    }

    /**
     * The company's ICT services and licences, those of the given owner.
     */
    public Single<CompanyOverview> getServicesOverview(String companyId, String ownerRelatedPartyId) {
        return api().getIctServices(companyId, ownerRelatedPartyId);
    }

    /**
     * A company's details with the services pinned to it (pinLimit says which).
     */
    public Single<CompanyDetailResponse> fetchCompanyDetail(String companyId, String pinLimit) {
        return api().getCompanyDetail(companyId, pinLimit);
    }

    /**
     * Loads a company's details again and hands them to the tracker's companyDetailUpdates.
     */
    public void refreshCompanyDetails(String companyId, String pinLimit) {
        analyticsTracker.loadCompanyDetail(companyId, pinLimit)
                .subscribeOn(Schedulers.io())
                .subscribe(analyticsTracker.companyDetailUpdates::onNext, Functions.ON_ERROR_MISSING);
    }

    // ---- call list

    /**
     * Loads a page of a service's call list in a billing cycle and hands its load states, with
     * the one-time code as meta, to the tracker. Empty filters ask for everything.
     */
    public void loadByBillingCycle(String productId, String otp, String msisdn, String type, String direction, String location,
                                   String billingCycleId, int page, int pageSize, boolean showUnbilled) {
        publishCallList(otp, api().getCallUsagesByCycle(otp, productId, msisdn, type, direction, location, billingCycleId, page, pageSize, showUnbilled));
    }

    /**
     * Loads a page of a service's call list in a calendar month (1 to 12); see loadByBillingCycle.
     */
    public void loadByMonth(String productId, String otp, String msisdn, String type, String direction, String location,
                            int month, int year, int page, boolean showUnbilled) {
        publishCallList(otp, api().getCallUsagesByMonth(otp, productId, msisdn, type, direction, location, month, year, page, showUnbilled));
    }

    private void publishCallList(String otp, Single<CallList> request) {
        request.toObservable()
                .map(callList -> StreamDataWithMeta.just(StreamData.EMPTY_KEY, callList, otp))
                .onErrorReturn(throwable -> StreamDataWithMeta.error(StreamData.EMPTY_KEY, throwable, otp))
                .startWith(StreamDataWithMeta.<CallList, String>loading(otp))
                .subscribeOn(Schedulers.io())
                .subscribe(analyticsTracker.appVisibility::onNext, Functions.ON_ERROR_MISSING);
    }

    /**
     * The last billing cycles of a billing account.
     */
    public Single<BillingCyclesResponse> getBillingCycles(String billingAccountId, int count) {
        return api().getBillingCycles(billingAccountId, count);
    }

    // ---- value-added services

    /**
     * Switches an option of a service's value-added service on or off.
     */
    public Single<VasStateChangeResponse> updateVasState(String serviceId, String optionId, boolean enabled) {
        return api().updateProductVasState(serviceId, optionId, new ValueAddedServiceStateRequest(enabled), false);
    }

    /** Switches a value-added service on or off; the service comes back as it is then. */
    public Single<ValueAddedService> updateValueAddedServiceState(String vasId, boolean enabled) {
        return api().updateValueAddedServiceState(vasId, new ValueAddedServiceStateRequest(enabled));
    }

    /** The id of the pending tariff change last loaded by id; null before any. */
    private String pendingDetailId;

    public Single<TariffPendingDetail> loadPendingDetail(String productId) {
        return api().getPendingTariffOrder(productId);
    }

    /** Loads the pending change and remembers its id for {@link #pendingDetailId()}. */
    public Single<TariffPendingDetail> loadPendingDetailById(String pendingId) {
        pendingDetailId = pendingId;
        return api().getPendingTariffOrder(pendingId);
    }

    public String pendingDetailId() {
        return pendingDetailId;
    }

    /** Drops the pending tariff change of the product. */
    public Completable cancelTariffOrder(String productId) {
        return api().cancelTariffOrder(new TariffCancelRequest(productId));
    }

    public Single<TariffConfirmResponse> confirm(TariffConfirmRequest request) {
        return api().confirmTariffOrder(request);
    }

    public Single<ValueAddedService> fetchValueAddedService(String serviceId) {
        return api().getValueAddedServiceDetail(serviceId);
    }

    public Single<CallBarringResponse> loadBarrings(String vasId) {
        return api().getCallBarringDetails(vasId);
    }

    /**
     * Saves the changed call barrings (only those go in the body).
     */
    public Single<CallBarringResponse> saveBarrings(String vasId, CallBarringResponse barrings) {
        return api().updateCallBarring(vasId, barrings);
    }

    /** The business-call rules of a manage service. */
    public Single<ManageBusinessCallDetailResponse> getDetails(String manageServiceId) {
        return api().getManageBusinessCallDetail(manageServiceId);
    }

    public Single<ManageBusinessCallDetailResponse> saveDetails(String manageServiceId, ManageBusinessCallDetailResponse detail) {
        return api().updateManageBusinessCallDetail(manageServiceId, detail);
    }

    /** The documents of a service. */
    public Single<Documents> getDocuments(String serviceId) {
        return api().getDocuments(serviceId);
    }

    /** The value-added services of a line (its call forwarding, for example). */
    public Single<ValueAddedServices> loadValueAddedServices(String serviceId) {
        return api().getValueAddedServices(serviceId);
    }

    public Single<ValueAddedServices> saveValueAddedServices(String parentVasId, ValueAddedServices services) {
        return api().updateValueAddedServices(parentVasId, services);
    }

    public Single<CallSequenceDetail> loadDetail(String serviceId) {
        return api().getCallSequenceDetail(serviceId);
    }

    public Single<CallSequence> updateState(String sequenceId, State state) {
        return api().updateCallSequence(sequenceId, state);
    }

    /**
     * The data sharing of a line.
     */
    public Single<SharedDataDetail> load(String serviceId) {
        return api().getSharedDataDetail(serviceId);
    }

    public Single<SharedDataDetail> save(String parentVasId, ValueAddedServices services) {
        return api().updateSharedData(parentVasId, services);
    }

    /**
     * Creates a data transfer bucket.
     */
    public Completable submit(TransferDataReq request) {
        return api().createTransferBucket(request);
    }

    /**
     * Changes a data transfer bucket.
     */
    public Completable save(String bucketId, TransferDataReq request) {
        return api().updateTransferBucket(bucketId, request);
    }

    /**
     * Loads the details of a second phone number service and hands them, keyed by the service,
     * to the tracker's source.
     */
    public void loadNumber(String serviceId) {
        analyticsTracker.loadSecondNumber(serviceId)
                .subscribeOn(Schedulers.io())
                .subscribe(analyticsTracker.source::onNext, Functions.ON_ERROR_MISSING);
    }

    public Single<SecondNumberDetailResponse> fetchSecondNumber(String serviceId) {
        return api().getSecondPhoneNumberDetails(serviceId, false);
    }

    /**
     * Changes a second phone number service; the service goes to the tracker's stream, whose
     * screens load its details again.
     */
    public Single<ValueAddedService> submitException(String serviceId, SecondNumberExceptionRequest request, boolean appWidget) {
        return api().updateSecondPhoneNumber(serviceId, request, appWidget)
                .doOnSuccess(service -> analyticsTracker.stream.onNext(StreamData.just(serviceId, serviceId)));
    }

    // ---- orders, balances, codes

    /**
     * The add-ons of a service (a TV service's plan-enabled ones for the TV offer type).
     */
    public Single<AddonsResponse> loadAddons(String productId, OfferGroupsInfo.Type type) {
        return type == OfferGroupsInfo.Type.TV
                ? api().getTvAddonsList(productId, false, false, false)
                : api().getV2Addons(productId, false, false, false, false);
    }

    /**
     * Loads the add-ons of a service again; the answer goes to those who observe them
     * (AnalyticsTracker.observeAddons).
     */
    public void fetchAddons(String productId, OfferGroupsInfo.Type type) {
        loadAddons(productId, type).subscribe(
                addons -> analyticsTracker.addonUpdates.onNext(StreamData.just(productId, addons)),
                error -> analyticsTracker.addonUpdates.onNext(StreamData.<AddonsResponse>error(productId, error)));
    }

    /**
     * Loads the details of a service again; the answer goes to those who observe them
     * (AnalyticsTracker.observeProduct).
     */
    public void fetchProduct(String productId, AssetCategory category) {
        fetchProductDetails(productId, category).subscribe(
                product -> analyticsTracker.productUpdates.onNext(StreamData.just(productId, product)),
                error -> analyticsTracker.productUpdates.onNext(StreamData.<DetailedProduct>error(productId, error)));
    }

    /**
     * The services of the customer an add-on can be bought for.
     */
    public Single<AddonServicesResponse> fetchAddonServices(String addonId) {
        return api().getAddonServices(addonId);
    }

    /**
     * The plan-enabled add-ons of a TV service, with the plans of their offers.
     */
    public Single<AddonsResponse> fetchTvAddons(String productId) {
        return api().getTvAddonsList(productId, false, false, false);
    }

    /**
     * The outage of a product and the offers the customer can take meanwhile.
     */
    public Single<ServiceOutageDetail> getServiceOutage(String productId) {
        return api().getServiceOutage(productId);
    }

    public Single<ProductOrderResponse> submitProductOrder(ProductOrderRequest request) {
        return api().createProductOrder(request);
    }

    public Single<ProductOrderResponse> placeOrder(ProductOrderRequest request) {
        return api().createProductOrder(request);
    }

    /**
     * Hands part of a prepaid balance on to another number.
     */
    public Single<UpdatePrepaidBalanceResponse> execute(UpdatePrepaidBalanceRequest request) {
        return api().updatePrepaidBalance(request);
    }

    /**
     * The PUK code of a service's SIM.
     */
    public Single<PukCodeResponse> requestPukCode(String serviceId, String simId) {
        return api().getPukCode(serviceId, simId);
    }

    /**
     * The PUK2 code of a service's SIM.
     */
    public Single<PukCodeResponse> requestPukCodeByPhone(String serviceId, String simId) {
        return api().getPuk2Code(serviceId, simId);
    }

    /**
     * Asks for a one-time PIN for the request the pin describes.
     */
    public Single<Pin> requestPin(Pin pin) {
        return api().requestPinOtp(pin);
    }

    /**
     * Confirms a one-time PIN the customer entered. The check goes off the main thread and its
     * answer (or refusal, which the code screen shows on its field) comes back on it.
     */
    public Single<Pin> verifyPin(Pin pin) {
        return api().confirmPinOtp(pin).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    // ---- data sharing, SIM, coupons, tariffs, company services

    public Single<ExistingBuckets> getExistingBuckets(String dataShareBucketId) {
        return api().getExistingBuckets(dataShareBucketId);
    }

    /**
     * The services a data share bucket can transfer to, for the given product.
     */
    public Single<AvailableRecipients> getAvailableRecipients(String dataShareBucketId, String productId) {
        return api().getAvailableRecipients(dataShareBucketId, productId);
    }

    /**
     * The Wi-Fi configuration of a home gateway WLAN as it is now.
     */
    public Single<WifiConfigAPI> getWifiConfiguration(String hgwWLanId) {
        return api().getWifiConfiguration(hgwWLanId);
    }

    /**
     * Switches the Wi-Fi value added service on or off.
     */
    public Completable updateWifiService(String wifiServiceId, boolean enabled) {
        return api().updateWifiService(wifiServiceId, new WifiServiceStateRequest(enabled));
    }

    public Single<RoamingLimitContract.RoamingLimit> getRoamingLimit(String vasId) {
        return api().getRoamingLimit(vasId);
    }

    public Single<List<String>> updateRoamingLimit(String vasId, RoamingLimitRequest request) {
        return api().updateRoamingLimit(vasId, request);
    }

    /** Has the PIN of a number porting request sent. */
    public Single<MnpPin> requestMnpPin(MnpPin pin) {
        return api().requestMnpPinOtp(pin);
    }

    /** Sends the PIN of a number porting request back for its check. */
    public Single<MnpPin> sendMnpPin(MnpPin pin) {
        return api().sendMnpPinOtp(pin);
    }

    public Single<SimInfo> loadSimInfo(SimInfoRequest request) {
        return api().getSimInformation(request);
    }

    /**
     * Orders the eSIM with the request's ICCID for the request's service; the answer is the SIM
     * as it is then.
     */
    public Single<SimInfo> orderEsim(ESimRequest request) {
        return api().orderEsim(request);
    }

    public Completable cancelSim(ESimCancelRequest request) {
        return api().cancelEsimOrder(request);
    }

    /**
     * The coupon with the code, as the backend confirms it.
     */
    public Single<Coupon> redeemCoupon(String code) {
        return api().getCouponDetails(code);
    }

    public Single<UpgradeTariffResponse> upgradeTariff(UpgradeTariffRequest request) {
        return api().upgradeTariffOffer(request);
    }

    /**
     * The party agreeing to a tariff change: the signed-in customer's profile id and full name
     * (both null before the profile is loaded).
     */
    public Pair<String, String> getAgreedParty() {
        Profile current = profile;
        return current != null ? new Pair<>(current.getId(), current.getFullName(false)) : new Pair<>(null, null);
    }

    /**
     * The offer details of the container's tariff change for the product, for the signed-in
     * customer.
     */
    public Single<TariffUpgradeDetail> changeTariff(TariffChangeContainer container, String productId) {
        return api().fetchTariffOfferDetails(getSelectedId(), productId, container);
    }

    /**
     * The product whose tariff is to change, with the tariff change it offers.
     */
    public Single<DetailedProduct> changeProduct(String productId, AssetCategory category) {
        return fetchProductDetails(productId, category);
    }

    /**
     * The plans the service of the id can be upgraded to, the one it has marked active.
     */
    public Single<List<ProductOffering>> loadProducts(String serviceId) {
        return api().getUpgradePlans(serviceId);
    }

    /**
     * The offer's tariff as customised with the detail's options.
     */
    public Single<PlanChangeDetail> customize(CustomizeTariffDetail detail, String offerId) {
        return api().fetchCustomizedTariff(offerId, detail);
    }

    /**
     * Pins a service to a company's page or unpins it (the characteristics say which).
     */
    /**
     * One page (of 10) of the company's services of a category whose number or name matches the
     * query; a null query lists them all.
     */
    public Single<CompanyServicesSearchResponse> requestAssets(String companyId, String category, String query, int page) {
        return api().searchCompanyServices(companyId, category, query, page, 10);
    }

    /** A bill separator's service with its settings; appWidget when the home-screen widget asks. */
    public Single<ValueAddedService> fetchBillSeparatorDetails(String serviceId, boolean appWidget) {
        return api().getBillSeparatorDetails(serviceId, appWidget);
    }

    /** Changes settings of a bill separator; the backend answers with the separator as it is then. */
    public Single<ValueAddedService> updateBillSeparator(String serviceId, VasBillSeparatorRequest request, boolean appWidget) {
        return api().updateBillSeparator(serviceId, request, appWidget);
    }

    /** Redeems a coupon's offer for a service (the order names both). */
    public Single<ProductOrderResponse> redeemCouponForService(ProductOrderRequest request) {
        return api().createProductOrderWithCoupon(request);
    }

    /** Adds the e-mail address (and the password) to the profile; the backend mails a token to confirm it. */
    public Single<ValidateProfileResponse> validateProfileEmail(ValidateProfileRequest request, String profileId) {
        return api().validateProfileEmail(request, profileId);
    }

    public Single<ManageableAsset> pinCompanyService(String companyId, String assetId, CompanyPinServiceRequest request) {
        return api().updateCompanyManageableAsset(companyId, assetId, request);
    }

    /**
     * What the dashboard shows of a service's consumption, for its card on the dashboard (the
     * priority says which list the card is in); withoutCache skips the HTTP cache.
     */
    public Single<DashboardConsumption> fetchDashboardConsumption(String productId, DashboardConsumptionPriority priority, boolean withoutCache) {
        String priorityName = priority != null ? priority.name() : null;
        boolean outageEnabled = serviceCmsSettingsProvider.getServiceSettings().isServiceOutageEnabled();
        Profile current = profile;
        String profileId = current != null ? current.getId() : null;
        return withoutCache
                ? api().getDashboardConsumptionFresh(false, productId, priorityName, outageEnabled, false, false, profileId, false)
                : api().getDashboardConsumption(false, productId, priorityName, outageEnabled, false, false, profileId, false);
    }

    // ---- ProfileRepository: the customer's profile, services and company as the other features read them

    @Override
    public Single<String> getStringStream() {
        return fetchProfile(false).map(Profile::getId);
    }

    /** The id of the profile loaded last, null before the first load. */
    @Override
    public String getSelectedId() {
        Profile current = profile;
        return current != null ? current.getId() : null;
    }

    /** The customer's e-mail address and mobile number. */
    @Override
    public Single<Pair<String, String>> fetchContactDetails() {
        return fetchProfile(false).map(loaded -> new Pair<>(loaded.getEmail(), loaded.getMobilePhoneNumber()));
    }

    @Override
    public Single<String> fetchUserName() {
        return fetchProfile(false).map(Profile::getUserName);
    }

    @Override
    public Single<TvPinStatus> getTvPinStatus(String assetId) {
        return api().getTvPinStatus(assetId);
    }

    @Override
    public Observable<List<HgwProductMapping>> getHgwMappingsStream(String assetId) {
        return api().getHgwProductMappings(assetId);
    }

    @Override
    public Single<String> fetchSegment() {
        return fetchProfile(false).map(loaded -> segmentOf(loaded));
    }

    /** Confirms the one-time PIN the customer entered. */
    @Override
    public Single<Pin> verifyPinStream(Pin pin) {
        return verifyPin(pin);
    }

    /** Loads the service's consumption for the dashboard list again and gives the service's id. */
    @Override
    public Single<String> updateConsumptionPriority(DashboardConsumptionPriority priority, String assetId) {
        return fetchDashboardConsumption(assetId, priority, true).map(consumption -> assetId);
    }

    /** The segment (B2B or B2C) of the customer's services, null before the first load. */
    @Override
    public String getCurrentSegment() {
        return segmentOf(getProfile());
    }

    @Override
    public List<String> getAssetIds() {
        List<String> ids = new ArrayList<>();
        for (IManageableAsset asset : getManageableAssetFromPref()) {
            ids.add(asset.getId());
        }
        return ids;
    }

    /** Whether the customer may change the service's tariff, asked for the service in the customer's segment. */
    @Override
    public Single<TariffEligibilityResponse> checkTariffEligibility(String assetId, String tariffId, String offerId) {
        return api().checkTariffEligibility(getCurrentSegment(), getCompanyId(), assetId, getSelectedId());
    }

    /** Forgets the profile loaded last. */
    @Override
    public void clearCache() {
        profile = null;
    }

    @Override
    public void updateSettings(boolean first, int count, boolean second, boolean third) {
        throw new UnsupportedOperationException("The service data keeps no settings");
    }

    /** The name of the asset with the given id, null when there is none. */
    @Override
    public String getStringById(String assetId) {
        ManageableAsset asset = getManageableAsset(assetId);
        return asset != null ? asset.getName() : null;
    }

    @Override
    public String getAssetLabel(String assetId) {
        ManageableAsset asset = getManageableAsset(assetId);
        return asset != null ? asset.getLabel() : null;
    }

    @Override
    public Offer2 parseOffer(ServiceItem payload) {
        throw new UnsupportedOperationException("A service item names no offer");
    }

    @Override
    public Completable resetTvPin(TvPinReset pinReset) {
        return api().resetTvPin(pinReset);
    }

    /** Sets a new PIN for the TV service. */
    public Completable changeTvPin(String serviceId, TvChangePinRequest request) {
        return api().changeTvPin(serviceId, request);
    }

    /** The companies the customer's services belong to, each once. */
    @Override
    public Observable<List<ICompany>> getCompanies() {
        return fetchProfile(false).toObservable().map(loaded -> {
            List<ICompany> companies = new ArrayList<>();
            for (RelatedParty party : relatedParties(loaded)) {
                if (!companies.contains(party)) {
                    companies.add(party);
                }
            }
            return companies;
        });
    }

    /** Asks for a one-time PIN for the request the pin describes. */
    @Override
    public Single<Pin> updatePinStream(Pin pin) {
        return requestPin(pin);
    }

    /**
     * Loads the profile, with its services, again: past the HTTP cache when withoutCache is set,
     * with the extra data when includeSubscriptions is; a null flag counts as not set.
     */
    @Override
    public void setFlags(Boolean includeSubscriptions, Boolean withoutCache) {
        reload(Boolean.TRUE.equals(withoutCache), Boolean.TRUE.equals(includeSubscriptions));
    }

    @Override
    public String getCurrentUserName() {
        Profile current = profile;
        return current != null ? current.getUserName() : null;
    }

    /** The asset of the service item, null when the profile has none with its id. */
    @Override
    public IManageableAsset findAssetByOffer(ServiceItem payload) {
        return payload != null ? getManageableAsset(payload.getId()) : null;
    }

    /** The status of the service's tariff change, from its details. */
    @Override
    public Single<IService.TariffChangeStatus> getTariffChangeStatus(DashboardConsumptionPriority priority, String assetId) {
        ManageableAsset asset = getManageableAsset(assetId);
        return fetchProductDetails(assetId, asset != null ? asset.getCategory() : null).map(DetailedProduct::getTariffChangeStatus);
    }

    /** The asset marked primary, else the first asset of the profile. */
    @Override
    public Single<IPrimaryService> getPrimaryServiceStream(boolean forceRefresh) {
        return fetchProfile(forceRefresh).map(loaded -> {
            List<ManageableAsset> assets = loaded.getManageableAssets();
            if (assets == null || assets.isEmpty()) {
                throw new IllegalStateException("no service");
            }
            ManageableAsset primary = assets.get(0);
            for (ManageableAsset asset : assets) {
                if (asset.getPriority() == IManageableAsset.Priority.PRIMARY) {
                    primary = asset;
                    break;
                }
            }
            ManageableAsset chosen = primary;
            return () -> chosen;
        });
    }

    /** The id of the company the customer's services belong to, null for a private customer. */
    @Override
    public String getCompanyId() {
        List<RelatedParty> parties = relatedParties(getProfile());
        return parties.isEmpty() ? null : parties.get(0).getId();
    }

    @Override
    public boolean isBusinessCustomer() {
        return SegmentType.B2B.name().equals(getCurrentSegment());
    }

    /** The profile loaded last, else the one kept in the service store. */
    @Override
    public IProfile getProfileFromPref() {
        Profile current = profile;
        return current != null ? current : carrierBillStorage.getProfileFromPrefs();
    }

    @Override
    public Single<? extends IService> getServiceStream(String assetId) {
        ManageableAsset asset = getManageableAsset(assetId);
        return fetchProductDetails(assetId, asset != null ? asset.getCategory() : null);
    }

    @Override
    public Single<String> fetchCompanyId() {
        return fetchProfile(false).map(loaded -> {
            List<RelatedParty> parties = relatedParties(loaded);
            if (parties.isEmpty()) {
                throw new IllegalStateException("no company");
            }
            return parties.get(0).getId();
        });
    }

    @Override
    public List<IManageableAsset> getManageableAssetFromPref() {
        IProfile current = getProfileFromPref();
        List<IManageableAsset> assets = current != null ? current.getIManageableAssets() : null;
        return assets != null ? assets : Collections.<IManageableAsset>emptyList();
    }

    @Override
    public Single<String> fetchCompanyName() {
        return fetchProfile(false).map(loaded -> {
            List<RelatedParty> parties = relatedParties(loaded);
            if (parties.isEmpty()) {
                throw new IllegalStateException("no company");
            }
            return parties.get(0).getName();
        });
    }

    /** The customer's services each time the profile is loaded. */
    @Override
    public Observable<List<IManageableAsset>> getManageableAssetsStream() {
        // the first to ask before the profile was loaded starts its load
        return analyticsTracker.relay
                .doOnSubscribe(subscription -> {
                    if (!analyticsTracker.relay.hasValue()) {
                        load(false, false);
                    }
                })
                .filter(state -> state.hasStatus(StreamData.Status.SUCCESS) && state.getData() != null)
                .map(state -> state.getData().getIManageableAssets());
    }

    /** The segment of the profile's first service, null when there is none. */
    private static String segmentOf(Profile loaded) {
        List<ManageableAsset> assets = loaded != null ? loaded.getManageableAssets() : null;
        if (assets == null || assets.isEmpty() || assets.get(0).getSegment() == null) {
            return null;
        }
        return assets.get(0).getSegment().name();
    }

    /** The parties related to the profile's services, in the order of the services. */
    private static List<RelatedParty> relatedParties(Profile loaded) {
        List<RelatedParty> parties = new ArrayList<>();
        List<ManageableAsset> assets = loaded != null ? loaded.getManageableAssets() : null;
        if (assets != null) {
            for (ManageableAsset asset : assets) {
                if (asset.getRelatedParties() != null) {
                    parties.addAll(asset.getRelatedParties());
                }
            }
        }
        return parties;
    }

    /** Where the customer's own setting of the unlimited consumption switch is kept. */
    private static final String KEY_UNLIMITED_CONSUMPTION = "UnlimitedConsumption.active";

    /** Whether the customer has set the unlimited consumption switch; until then the CMS default applies. */
    public boolean hasUnlimitedConsumptionState() {
        return corePreferences.preferences.contains(KEY_UNLIMITED_CONSUMPTION);
    }

    public boolean isUnlimitedConsumptionActive() {
        return corePreferences.preferences.getBoolean(KEY_UNLIMITED_CONSUMPTION, false);
    }

    public void setUnlimitedConsumptionActive(boolean active) {
        corePreferences.preferences.putBoolean(KEY_UNLIMITED_CONSUMPTION, active);
    }

    /** Reconnects the customer's suspended service. */
    public Single<ReconnectServiceResponse> reconnectService(String productId) {
        return api().reconnectService(new ReconnectServiceRequest(productId));
    }

    /** The details of one of the customer's services loaded again. */
    public Completable loadDetails(String assetId, String category) {
        return getProductDetails(assetId, null).ignoreElements();
    }

    /** Disconnects the bundle from the customer's profile: which of its services were disconnected and which not. */
    public Single<DisconnectBundleResponse> disconnect(String bundleId, String category) {
        return fetchProfile(false).flatMap(loaded -> api().deleteProfileBundle(loaded.getId(), bundleId));
    }

    /** The services connected with one of the customer's services. */
    public Single<ConnectedServices> connect(String category, String assetId) {
        return fetchProfile(false).flatMap(loaded -> api().getConnectedServices(loaded.getId(), assetId));
    }

    /** Removes one of the customer's services from the account. */
    public Completable removeService(String serviceId) {
        return fetchProfile(false).flatMapCompletable(loaded -> api().deleteManageableAsset(loaded.getId(), serviceId));
    }

    /** Takes the access to one of the customer's services away from the related party. */
    public Completable removeRelatedParty(String serviceId, String relatedPartyId) {
        return fetchProfile(false).flatMapCompletable(loaded -> api().deleteRelatedParty(loaded.getId(), serviceId, relatedPartyId));
    }
}
