package com.meldalio.oneapp.helpandsupport.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The kinds of service a help node applies to; ALL marks a node for every service.
 */
public enum NodeTag {
    @SerializedName("all")
    ALL,
    @SerializedName("mobilePrepaid")
    MOBILE_PREPAID,
    @SerializedName("mobilePostpaid")
    MOBILE_POSTPAID,
    @SerializedName("mobileInternet")
    MOBILE_INTERNET,
    @SerializedName("fixedInternet")
    FIXED_INTERNET,
    @SerializedName("fixedVoice")
    FIXED_VOICE,
    @SerializedName("tv")
    TV,
    @SerializedName("unknown")
    UNKNOWN
}
