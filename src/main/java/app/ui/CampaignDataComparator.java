/*
 * RxJava BiFunction that passes two campaign data values to CampaignRepository.compareCampaigns
 * and returns its result, through one shared stateless instance.
 */
package app.ui;

import com.meldalio.oneapp.bannerinterface.CampaignData;
import io.reactivex.functions.BiFunction;

final class CampaignDataComparator implements BiFunction {

    public static final CampaignDataComparator INSTANCE = new CampaignDataComparator();

    public CampaignDataComparator() {}

    @Override
    public final Object apply(Object first, Object second) {
        return CampaignRepository.compareCampaigns((CampaignData) first, (CampaignData) second);
    }
}
