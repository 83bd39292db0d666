package com.meldalio.oneapp.bannerinterface;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import app.ui.ActionResult;
import app.ui.AdapterItem;
import app.ui.MultiContextProvider;

/**
 * What the other features get from the banner (marketing) feature: its banner cards, the dashboard's
 * banner slots and the screens of its campaigns.
 */
public interface IBannerBuilder extends MultiContextProvider {

    View provideOfferBannerCard(Context context);

    View provideCarouselBannerCard(Context context);

    View provideCarouselTileBannerCard(Context context);

    View provideCarouselOfferBannerCard(Context context);

    View provideTileBannerCard(Context context);

    /**
     * The banner of a service's details screen, from the banner model the service carries; null when
     * it carries none or one that does not parse.
     */
    View provideManageServicesBanner(Context context, JsonObject bannerModel, String variant);

    /** The screen shown after a campaign action succeeded. */
    Intent provideCampaignPostSuccessScreen(Context context);

    /** The home screen with the details of a Magenta offer above it. */
    ActionResult provideMagentaOfferDetailsScreenDeeplink(Context context, String productId, String partyId,
                                                         String type, String qualification);

    AdapterItem provideMagentaOffersSlot(Context context);

    AdapterItem providePrimarySlot(Context context);

    AdapterItem provideSecondarySlot(Context context);

    AdapterItem provideTertiarySlot(Context context);

    /** The services that can join a Magenta upgrade, for the user to choose from. */
    Intent provideServicesEligibiltyScreen(Context context, IMagentaUpgradeRequest upgradeRequest,
                                           String offerDescription);

    /* The dashboard asks for the slots under its own names: the first slot heads it, the offers are
     * its cards, the second slot its banner, the last its footer. */

    @Override
    default AdapterItem provideHeader(Context context) {
        return providePrimarySlot(context);
    }

    @Override
    default AdapterItem provideCard(Context context) {
        return provideMagentaOffersSlot(context);
    }

    @Override
    default AdapterItem provideBanner(Context context) {
        return provideSecondarySlot(context);
    }

    @Override
    default AdapterItem provideFooter(Context context) {
        return provideTertiarySlot(context);
    }
}
