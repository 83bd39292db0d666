/*
 * Loads campaigns from the campaign URL, adds the environment's natCoKey, and turns any request
 * failure into a default CampaignData.
 */
package app.ui;

import com.meldalio.oneapp.bannerinterface.CampaignData;
import io.reactivex.Single;

public final class CampaignService extends BaseApiService<CampaignApi> {
    public CampaignService(Environment environment, ConsentConfigProvider.ConsentConfig consentConfig) {
        super(environment, consentConfig, environment.getCampaignUrl(), CampaignApi.class);
    }

    public Single<CampaignData> fetchCampaigns(InFlightRequest inFlightRequest, boolean serviceNotifications, boolean isFabEnabled) {
        // onErrorReturn replaces a request error with the CampaignInitFunction result, so callers
        // receive a failure as an ordinary CampaignData value.
        return apiInterface.getCampaigns(inFlightRequest, mEnvironment.getNatCoKey(), serviceNotifications, isFabEnabled)
                .onErrorReturn(CampaignInitFunction.INSTANCE);
    }
}
