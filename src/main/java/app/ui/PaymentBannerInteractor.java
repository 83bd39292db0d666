/*
 * Interactor for the loyalty payment screen whose init, after the base init, marks the user as
 * paying through IBannerDataManager; BasePaymentPresenter3.onCreate triggers it through
 * mInteractor.init().
 */
package app.ui;

import com.meldalio.oneapp.bannerinterface.IBannerDataManager;

public final class PaymentBannerInteractor
        extends BasePresenter2<LoyaltyPaymentContract.LoyaltyPresenter>
        implements LoyaltyPaymentContract.LoyaltyInteractor {

    IBannerDataManager bannerDataManager;

    public PaymentBannerInteractor(IBannerDataManager bannerDataManager) {
        this.bannerDataManager = bannerDataManager;
    }

    @Override
    public void init() {
        super.init();
        bannerDataManager.setIsPayingUser();
    }
}
