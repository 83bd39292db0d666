/*
 * Interactor for the offer card that implements the offer card interactor contract. It is built on
 * BaseBannerInteractor with the given campaign data source and profile repository.
 */
package app.ui;

import com.meldalio.oneapp.bannerinterface.Banner;

public final class OfferCardPresenterImpl extends BaseBannerInteractor<OfferCardContracts.OfferCardViewContract> implements OfferCardContracts.OfferCardPresenterContract {

    public OfferCardPresenterImpl(BannerDataSource campaignManager, ProfileRepository rootManager) {
        super(campaignManager, rootManager);
    }

    @Override
    public final void onBannerUpdated(Banner banner, String source) {
    }
}
