/*
 * RxJava consumer that hands each emitted campaign data value to
 * CampaignRepository.onCampaignData, along with the repository it was created for.
 */
package app.ui;

import com.meldalio.oneapp.bannerinterface.CampaignData;
import io.reactivex.functions.Consumer;

final class CampaignDataConsumer implements Consumer {

    private final CampaignRepository owner;

    public CampaignDataConsumer(CampaignRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object campaignData) {
        CampaignRepository.onCampaignData(this.owner, (CampaignData) campaignData);
    }
}
