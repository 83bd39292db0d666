package app.ui;

import com.meldalio.oneapp.bannerinterface.CampaignData;
import com.meldalio.oneapp.core.data.cms.ICampaignSettings;
import com.meldalio.oneapp.service.api.response.BenefitResponse;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;

/**
 * The campaigns (banners and tiles) from the banner server, and the campaign actions the banners
 * send back. The last campaign data loaded is kept, so a new subscriber gets it at once.
 */
@Singleton
public class CampaignRepository implements BannerDataSource {

    private final BannerApiService bannerApiService;
    private CampaignData lastCampaignData;
    /** The benefit landing pages loaded, and when, by benefit id and deep link. */
    private final Map<String, BenefitResponse> benefitPages = new HashMap<>();
    private final Map<String, Long> benefitPageTimes = new HashMap<>();

    @Inject
    public CampaignRepository(BannerApiService bannerApiService) {
        this.bannerApiService = bannerApiService;
    }

    @Override
    public Completable sendAction(CampaignAction action) {
        return bannerApiService.apiInterface.postCampaignAction(action);
    }

    /**
     * Loads the campaigns of the given request from the server (through the HTTP cache) and keeps
     * them as the last campaign data.
     */
    public Single<CampaignData> loadCampaign(InFlightRequest request) {
        return fetch(request, true);
    }

    /**
     * The page of the benefits landing for the benefit (or, without one, the deep link): the kept
     * page when it was loaded less than maxAgeSeconds ago, else the server's, which is then kept.
     */
    public Single<BenefitResponse> loadFromCache(String benefitId, String deepLink, int maxAgeSeconds) {
        String key = benefitId + "|" + deepLink;
        return Single.defer(() -> {
            synchronized (benefitPages) {
                Long loadedAt = benefitPageTimes.get(key);
                if (loadedAt != null && System.currentTimeMillis() - loadedAt < maxAgeSeconds * 1000L) {
                    return Single.just(benefitPages.get(key));
                }
            }
            return bannerApiService.apiInterface.fetchBenefit(benefitId, deepLink)
                    .doOnSuccess(page -> {
                        synchronized (benefitPages) {
                            benefitPages.put(key, page);
                            benefitPageTimes.put(key, System.currentTimeMillis());
                        }
                    });
        });
    }

    private Single<CampaignData> fetch(InFlightRequest request, boolean useCache) {
        BannerApi api = bannerApiService.apiInterface;
        return (useCache ? api.fetchBanners(request) : api.fetchBannersNoCache(request))
                .doOnSuccess(new CampaignDataConsumer(this));
    }

    /** Emits the last campaign data, if any, and completes. */
    static void subscribeCampaigns(CampaignRepository owner, ObservableEmitter emitter) {
        CampaignData data = owner.lastCampaignData;
        if (data != null) {
            emitter.onNext(data);
        }
        emitter.onComplete();
    }

    /** Keeps the loaded campaign data as the last one. */
    static void onCampaignData(CampaignRepository owner, CampaignData campaignData) {
        owner.lastCampaignData = campaignData;
    }

    /**
     * The campaigns of one source, with or without the HTTP cache; the loaded data becomes the last
     * campaign data.
     */
    static Single<CampaignData> getCampaignSource(CampaignRepository owner, boolean useCache,
                                                  ICampaignSettings.CampaignSource source) {
        return Single.fromCallable(InFlightRequest::new)
                .map(new CampaignSourceItemMapper(owner, source))
                .flatMap(request -> owner.fetch((InFlightRequest) request, useCache));
    }

    /** The request for the given source; the backend picks the campaigns itself, so it is kept. */
    static InFlightRequest filterByCampaign(ICampaignSettings.CampaignSource source, InFlightRequest request) {
        return request;
    }

    /** Joins the campaigns of two sources into one: the first's banners and tiles, then the second's. */
    static CampaignData compareCampaigns(CampaignData first, CampaignData second) {
        CampaignData joined = new CampaignData().initLists();
        for (CampaignData data : new CampaignData[]{first, second}) {
            data.initLists();
            joined.getBenefitBanners().addAll(data.getBenefitBanners());
            joined.getBenefitTiles().addAll(data.getBenefitTiles());
        }
        return joined;
    }

    /** The Magenta offers the customer can take (the magenta dashboard), fresh from the server. */
    public Single<DashboardResponse> loadMagentaOffers() {
        return bannerApiService.apiInterface.fetchDashboardNoCache();
    }

    /** The details of the Magenta offer of the id. */
    public Single<ProductDetails> loadOfferDetails(String productOfferId) {
        return bannerApiService.apiInterface.fetchProductDetails(productOfferId);
    }

    /** Whether the customer may take the Magenta offer, and which of their services qualify. */
    public Single<EligibilityResponse> checkEligibility(MagentaUpgradeRequest request) {
        return bannerApiService.apiInterface.postEligibility(
                new EligibilityRequest(request.getProductOfferId(), request.getPartyId()));
    }

    /** Orders the Magenta offer for the chosen service and plan. */
    public Completable orderUpgrade(MagentaUpgradeRequest request) {
        return bannerApiService.apiInterface.postGenerateOrder(
                new OrderRequest(request.getServiceId(), request.getProductOfferId(), request.getPlanId()));
    }

    /** Leaves a lead for the Magenta offer the customer can't order themselves. */
    public Single<LeadGenerationResponse> requestUpgradeCall(MagentaUpgradeRequest request) {
        return bannerApiService.apiInterface.postLeadGeneration(new LeadGenerationRequest(
                request.getProductOfferId(), request.getPartyId(), request.getServiceId()));
    }
}
