package app.ui;

import com.meldalio.oneapp.bannerinterface.CampaignData;

public interface CampaignApi {

    @POST(value = "oa-inAppBanner/api/v2/campaigns?upSellEnabled=true")
    @CampaignRequest
    Single<CampaignData> getCampaigns(@Body InFlightRequest inFlightRequest,
                                      @Query(value = "natCoKey") String natCoKey,
                                      @Query(value = "serviceNotifications") boolean serviceNotifications,
                                      @Query(value = "isFabEnabled") boolean isFabEnabled);

}
