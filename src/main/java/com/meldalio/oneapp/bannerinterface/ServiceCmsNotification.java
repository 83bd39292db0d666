package com.meldalio.oneapp.bannerinterface;

import android.content.Context;
import android.content.res.Configuration;

import com.google.gson.annotations.SerializedName;
import com.meldalio.oneapp.serviceinterface.data.IServiceNotification;
import com.meldalio.oneapp.serviceinterface.data.NotificationType;
import com.meldalio.oneapp.serviceinterface.data.ServiceDetailNotificationType;

import java.io.Serializable;
import java.util.Map;

/**
 * A campaign notification the campaign server sends for one service: its texts and picture, the
 * address its button opens, and what analytics reports about it.
 */
public class ServiceCmsNotification implements IServiceNotification, Serializable {

    /** The notification's picture for the light and the dark colour theme. */
    public static class ImageUrls implements Serializable {
        @SerializedName("light")
        private String light;
        @SerializedName("dark")
        private String dark;

        /** The picture for the context's current colour theme; the light one when there is no dark one. */
        public String getImageUrl(Context context) {
            boolean night = context != null && (context.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            return night && dark != null ? dark : light;
        }
    }

    @SerializedName("campaignId")
    private String campaignId;
    @SerializedName("campaignName")
    private String campaignName;
    @SerializedName("type")
    private String type;
    @SerializedName("priority")
    private int priority;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("targetUrl")
    private String targetUrl;
    @SerializedName("imageUrls")
    private ImageUrls imageUrls;
    @SerializedName("notificationType")
    private NotificationType notificationType;
    @SerializedName("eventMeta")
    private Map<String, String> eventMeta;

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getType() {
        return type;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public ImageUrls getImageUrls() {
        return imageUrls;
    }

    public Map<String, String> getEventMeta() {
        return eventMeta;
    }

    /** The kind the service details screen shows this as, or null when it has no such kind. */
    public ServiceDetailNotificationType serviceDetailNotificationType() {
        if (notificationType == null) {
            return null;
        }
        try {
            return ServiceDetailNotificationType.valueOf(notificationType.name());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public NotificationType notificationType() {
        return notificationType;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String chipText() {
        return null;
    }

    @Override
    public Object relatedObject() {
        return this;
    }
}
