/*
 * RxJava mapper that turns each campaign source into whatever CampaignRepository.getCampaignSource
 * returns for it. It passes along the owning repository and the cache flag fixed when the mapper
 * was built.
 */
package app.ui;

import com.meldalio.oneapp.core.data.cms.ICampaignSettings;
import io.reactivex.functions.Function;

final class CampaignSourceMapper implements Function {

    private final CampaignRepository owner;
    private final boolean useCache;

    public CampaignSourceMapper(CampaignRepository owner, boolean useCache) {
        this.owner = owner;
        this.useCache = useCache;
    }

    @Override
    public final Object apply(Object source) {
        return CampaignRepository.getCampaignSource(this.owner, this.useCache, (ICampaignSettings.CampaignSource) source);
    }
}
