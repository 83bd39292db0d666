/*
 * Fallback mapper for onErrorReturn: it ignores the error it receives and returns a new
 * CampaignData after initLists().
 */
package app.ui;

import com.meldalio.oneapp.bannerinterface.CampaignData;
import io.reactivex.functions.Function;

final class CampaignInitFunction implements Function {
    /**
     * Holds no state, so this one shared instance can serve every stream.
     */
    public static final CampaignInitFunction INSTANCE = new CampaignInitFunction();

    @Override
    public final Object apply(Object obj) {
        return new CampaignData().initLists();
    }

    public CampaignInitFunction() {}
}
