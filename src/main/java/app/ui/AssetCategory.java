package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of a service (manageable asset). The backend sends it under its ServiceTypeEnum name;
 * each constant keeps that name in its annotation and in toProductTypeName().
 */
public enum AssetCategory {
    @SerializedName("mobilePrepaid")
    MOBILE_PREPAID(ServiceTypeEnum.mobilePrepaid),
    @SerializedName("mobilePostpaid")
    MOBILE_POSTPAID(ServiceTypeEnum.mobilePostpaid),
    @SerializedName("mobileHybrid")
    MOBILE_HYBRID(ServiceTypeEnum.mobileHybrid),
    @SerializedName("mobileInternet")
    MOBILE_INTERNET(ServiceTypeEnum.mobileInternet),
    @SerializedName("mobilePhone")
    MOBILE_PHONE(ServiceTypeEnum.mobilePhone),
    @SerializedName("fixedVoice")
    FIXED_VOICE(ServiceTypeEnum.fixedVoice),
    @SerializedName("fixedPhone")
    FIXED_PHONE(ServiceTypeEnum.fixedPhone),
    @SerializedName("fixedInternet")
    FIXED_INTERNET(ServiceTypeEnum.fixedInternet),
    @SerializedName("fixedTV")
    TV(ServiceTypeEnum.fixedTV),
    @SerializedName("subscriptionService")
    SUBSCRIPTION_SERVICE(ServiceTypeEnum.subscriptionService),
    @SerializedName("router")
    ROUTER(ServiceTypeEnum.router),
    @SerializedName("router4g")
    ROUTER4G(ServiceTypeEnum.router4g),
    @SerializedName("smartwatch")
    SMARTWATCH(ServiceTypeEnum.smartwatch),
    @SerializedName("b2bICT")
    ICT_CLOUD(ServiceTypeEnum.b2bICT);

    private final ServiceTypeEnum analyticsCategory;

    AssetCategory(ServiceTypeEnum analyticsCategory) {
        this.analyticsCategory = analyticsCategory;
    }

    /**
     * The category under which analytics events report a service of this kind.
     */
    public ServiceTypeEnum mapToAnalyticsCategory() {
        return analyticsCategory;
    }

    /**
     * The backend's name of this kind of service.
     */
    public String toProductTypeName() {
        return analyticsCategory.name();
    }

    /**
     * The icon of this kind of service; all kinds share the default service category icon.
     */
    public int getIconResId() {
        return ResourceIds10.Drawable2.ic_service_category_default;
    }
}
