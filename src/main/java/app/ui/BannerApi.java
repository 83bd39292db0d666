/*
 * Retrofit declarations for the banner, benefit, campaign-action, lead-generation, order,
 * dashboard, eligibility and product-detail calls. Each method only describes an HTTP request and
 * returns an RxJava Single or Completable that runs the request when subscribed. BannerApiService
 * binds the interface to the environment's banner URL, so every relative path here is resolved
 * against that URL.
 */
package app.ui;

import com.meldalio.oneapp.bannerinterface.CampaignData;
import com.meldalio.oneapp.service.api.response.BenefitResponse;

import okhttp3.CacheablePost;
import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@ApiDefinition
public interface BannerApi {
    /**
     * fetchBanners and fetchBannersNoCache post the same body to the same path. The only
     * difference shown is the Cache-Control: no-cache header on the second one.
     */
    @Section(name= "banners")
    @CampaignRequest
    @POST(value = "banners")
    @CacheablePost
    Single<CampaignData> fetchBanners(@Body InFlightRequest inFlightRequest);

    @Section(name= "banners")
    @CampaignRequest
    @POST(value = "banners")
    @Headers("Cache-Control: no-cache")
    Single<CampaignData> fetchBannersNoCache(@Body InFlightRequest inFlightRequest);

    /**
     * The page of the benefits landing for a benefit (or, without one, for the deep link the
     * landing was opened with).
     */
    @Section(name = "banners")
    @GET(value = "benefits")
    Single<BenefitResponse> fetchBenefit(@Query(value = "benefitId") String benefitId,
                                         @Query(value = "deepLink") String deepLink);

    /**
     * Returns a Completable, so any response body is ignored and the call only signals success or
     * failure.
     */
    @POST(value = "campaignActions")
    Completable postCampaignAction(@Body CampaignAction action);

    @Category(value = "banners")
    @POST(value = "magenta/leadgeneration")
    Single<LeadGenerationResponse> postLeadGeneration(@Body LeadGenerationRequest leadGenerationRequest);

    @Category(value = "banners")
    @POST(value = "magenta/generateOrder")
    Completable postGenerateOrder(@Body OrderRequest order);

    @GET(value = "dashboard/magenta")
    Single<DashboardResponse> fetchDashboard();

    /**
     * Uses the same path as fetchDashboard, but adds the banners section and a no-cache header.
     */
    @Section(name = "banners")
    @GET(value = "dashboard/magenta")
    @Headers(value = "Cache-Control: no-cache")
    Single<DashboardResponse> fetchDashboardNoCache();

    /**
     * The newMagenta=true query is fixed in the path, so every eligibility post sends it along
     * with the JSON body.
     */
    @POST(value = "magenta/eligibility?newMagenta=true")
    Single<EligibilityResponse> postEligibility(@Body EligibilityRequest request);

    /**
     * Retrofit URL-encodes productOfferId into the {productOfferId} segment and refuses a null
     * value instead of building the URL.
     */
    @GET(value = "magenta/details/{productOfferId}")
    Single<ProductDetails> fetchProductDetails(@Path(value = "productOfferId") String productOfferId);
}
