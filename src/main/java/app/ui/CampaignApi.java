/*
 * Retrofit declaration of the single campaigns request.
 */
package app.ui;

import com.meldalio.oneapp.bannerinterface.CampaignData;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CampaignApi {

    @POST(value = "oa-inAppBanner/api/v2/campaigns?upSellEnabled=true")
    @CampaignRequest
    Single<CampaignData> getCampaigns(@Body InFlightRequest inFlightRequest,
                                      @Query(value = "natCoKey") String natCoKey,
                                      @Query(value = "serviceNotifications") boolean serviceNotifications,
                                      @Query(value = "isFabEnabled") boolean isFabEnabled);

}
