package app.ui;

import android.content.Context;

/**
 * Router of a Magenta offer's details: its action starts the upgrade with the services that can join
 * the offer.
 */
public final class MagentaOfferDetailsRouter extends BaseRouter implements BannerActionContracts.BannerActionView {

    private final DefaultBannerBuilder builder;
    private final MagentaUpgradeRequest upgradeRequest;
    private final String offerDescription;

    public MagentaOfferDetailsRouter(Context context, DefaultBannerBuilder builder, MagentaUpgradeRequest upgradeRequest,
                                     String offerDescription) {
        super(context);
        this.builder = builder;
        this.upgradeRequest = upgradeRequest;
        this.offerDescription = offerDescription;
    }

    @Override
    public void onAction() {
        mContext.startActivity(builder.provideServicesEligibiltyScreen(mContext, upgradeRequest, offerDescription));
    }
}
