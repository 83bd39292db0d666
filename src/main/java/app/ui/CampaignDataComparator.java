package app.ui;

import com.meldalio.oneapp.bannerinterface.CampaignData;

/**
 * Stateless two-argument function that compares campaign data pairs; reuse the shared INSTANCE.
 */
final class CampaignDataComparator implements RxBiFunction {

    public static final CampaignDataComparator INSTANCE = new CampaignDataComparator();

    public CampaignDataComparator() {}

    @Override
    public final Object apply(Object first, Object second) {
        return CampaignRepository.compareCampaigns((CampaignData) first, (CampaignData) second);
    }
}
