/*
 * RxJava mapper that returns CampaignRepository.filterByCampaign applied to each in-flight request
 * and to the campaign source fixed at construction. One mapper instance serves one campaign
 * source.
 */
package app.ui;

import com.meldalio.oneapp.core.data.cms.ICampaignSettings;
import io.reactivex.functions.Function;

final class CampaignSourceItemMapper implements Function {

    private final CampaignRepository owner;
    private final ICampaignSettings.CampaignSource campaignSource;

    public CampaignSourceItemMapper(CampaignRepository owner, ICampaignSettings.CampaignSource campaignSource) {
        this.owner = owner;
        this.campaignSource = campaignSource;
    }

    @Override
    public final Object apply(Object request) {
        return CampaignRepository.filterByCampaign(this.campaignSource, (InFlightRequest) request);
    }
}
