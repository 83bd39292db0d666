package com.meldalio.oneapp.bannerinterface;

import app.ui.InFlightRequest;
import io.reactivex.Single;

/**
 * The banner feature's data as the other features use it: the campaign request of a benefit's
 * banners, and the note that the user pays (which campaigns the user gets depends on it).
 */
public interface IBannerDataManager {

    /** The campaign request that loads the banners of the given benefit. */
    Single<InFlightRequest> benefitCampaignParameters(String benefitId);

    /** Notes that the user paid, so that the campaigns for paying users apply from now on. */
    void setIsPayingUser();
}
