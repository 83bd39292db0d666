/*
 * Each B2B service type constant supplies three lookups: a string resource for display, the wire
 * name used by Gson, and an analytics category. The wire name is written twice per constant, once
 * in the SerializedName annotation and once in getSerializedNameValue. Nothing in the enum checks
 * that the two match, so they must be kept equal by hand.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * B2B service types.
 */
public enum class B2bServiceType {
    @SerializedName(value = "fixedServices")
    B2B_FIXED {
        override fun getStringResId(): Int {
            return NotificationResources.TextRes.b2bFixed
        }

        override fun getSerializedNameValue(): String {
            return "fixedServices"
        }

        override fun mapToAnalyticsCategory(): ServiceTypeEnum {
            return ServiceTypeEnum.b2bFixed
        }
    },

    @SerializedName(value = "mobileServices")
    B2B_MOBILE {
        override fun getStringResId(): Int {
            return NotificationResources.TextRes.b2bMobile
        }

        override fun getSerializedNameValue(): String {
            return "mobileServices"
        }

        override fun mapToAnalyticsCategory(): ServiceTypeEnum {
            return ServiceTypeEnum.b2bMobile
        }
    },

    @SerializedName(value = "ictCloudServices")
    B2B_ICT {
        override fun getStringResId(): Int {
            return NotificationResources.TextRes.b2bIct
        }

        override fun getSerializedNameValue(): String {
            return "ictCloudServices"
        }

        override fun mapToAnalyticsCategory(): ServiceTypeEnum {
            return ServiceTypeEnum.b2bICT
        }
    };

    /**
     * Every constant overrides all three abstract methods, so a new constant must supply a
     * resource id, a wire name and an analytics category.
     */
    public abstract fun getStringResId(): Int

    public abstract fun getSerializedNameValue(): String

    public abstract fun mapToAnalyticsCategory(): ServiceTypeEnum
}
