package com.meldalio.oneapp.bannerinterface;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.meldalio.oneapp.serviceinterface.data.BannerState;
import com.meldalio.oneapp.serviceinterface.data.IBenefitItem;

import java.io.Serializable;

/**
 * A campaign banner as the campaign server sends it: its picture (per colour theme) and what a tap
 * does: open an address, or report the campaign action to the server. The benefits landing shows
 * the banners and tiles of the benefit campaigns as benefits, with the texts of their details.
 */
public class Banner implements Serializable, IBenefitItem {

    /** The card a dashboard slot shows the banner on; the carousel kinds gather a slot's banners. */
    public enum CardType {
        @SerializedName("OFFER")
        OFFER,
        @SerializedName("TILE")
        TILE,
        @SerializedName("BANNER_CAROUSEL")
        BANNER_CAROUSEL,
        @SerializedName("TILE_CAROUSEL")
        TILE_CAROUSEL,
        @SerializedName("OFFER_CAROUSEL")
        OFFER_CAROUSEL
    }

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
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("description")
    private String description;
    @SerializedName("contentDescription")
    private String contentDescription;
    @SerializedName("ctaTitle")
    private String ctaTitle;
    @SerializedName("headerImageUrl")
    private String headerImageUrl;
    @SerializedName("state")
    private BannerState state;
    /** The dashboard slot of a dashboard banner. */
    @SerializedName("slot")
    private BannerSlot slot;
    @SerializedName("cardType")
    private CardType cardType;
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

    public BannerSlot getSlot() {
        return slot;
    }

    public CardType getCardType() {
        return cardType;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String subtitle() {
        return subtitle;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String contentDescription() {
        return contentDescription;
    }

    @Override
    public String ctaTitle() {
        return ctaTitle;
    }

    /** The banner's picture; the server sends the one for the app's colour theme. */
    @Override
    public String imageUrl(Context context) {
        return imageThemeUrl;
    }

    @Override
    public String headerImageUrl(Context context) {
        return headerImageUrl;
    }

    @Override
    public BannerState state() {
        return state;
    }
}
