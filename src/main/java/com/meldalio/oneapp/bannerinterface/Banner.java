package com.meldalio.oneapp.bannerinterface;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A campaign banner as the campaign server sends it: its picture (per colour theme) and what a tap
 * does: open an address, or report the campaign action to the server.
 */
public class Banner implements Serializable {

    /** What a tap on the banner does. */
    public enum CtaType {
        /** Reports the campaign action to the server, then shows the campaign's success screen. */
        @SerializedName("CAMPAIGN_ACTION")
        CAMPAIGN_ACTION,
        /** Opens the banner's target address. */
        @SerializedName("URL")
        URL
    }

    @SerializedName("ctaType")
    private CtaType ctaType;
    @SerializedName("targetUrl")
    private String targetUrl;
    @SerializedName("imageThemeUrl")
    private String imageThemeUrl;
    @SerializedName("serviceProductId")
    private String serviceProductId;
    /** How a list shows the banner (a banner row or a tile); set by the list, not sent. */
    private transient int itemType;

    public CtaType getCtaType() {
        return ctaType;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    /** The banner's picture for the app's current colour theme. */
    public String getImageThemeUrl() {
        return imageThemeUrl;
    }

    /** The service product a CAMPAIGN_ACTION banner is for; may be null. */
    public String getServiceProductId() {
        return serviceProductId;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
