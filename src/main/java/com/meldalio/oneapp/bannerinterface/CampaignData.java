package com.meldalio.oneapp.bannerinterface;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The campaigns the campaign server sends: the banners and the tiles of the benefits. A list the
 * server leaves out stays null until initLists().
 */
public class CampaignData {

    @SerializedName("benefitBanners")
    private List<Banner> benefitBanners;
    @SerializedName("benefitTiles")
    private List<Banner> benefitTiles;
    /** The banners of the dashboard's slots. */
    @SerializedName("dashboardBanners")
    private List<Banner> dashboardBanners;

    public List<Banner> getBenefitBanners() {
        return benefitBanners;
    }

    public List<Banner> getBenefitTiles() {
        return benefitTiles;
    }

    public List<Banner> getDashboardBanners() {
        return dashboardBanners;
    }

    /** Sets each missing list to an empty one; returns this data. */
    public CampaignData initLists() {
        if (benefitBanners == null) {
            benefitBanners = new ArrayList<>();
        }
        if (benefitTiles == null) {
            benefitTiles = new ArrayList<>();
        }
        if (dashboardBanners == null) {
            dashboardBanners = new ArrayList<>();
        }
        return this;
    }
}
