package com.meldalio.oneapp.bannerinterface;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import app.ui.ActionResult;
import app.ui.AdapterItem;

/**
 * What the other features get from the banner (marketing) feature: its banner cards, the dashboard's
 * banner slots and the screens of its campaigns.
 */
public interface IBannerBuilder {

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
}
