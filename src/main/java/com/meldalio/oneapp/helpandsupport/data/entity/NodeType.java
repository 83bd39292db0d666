package com.meldalio.oneapp.helpandsupport.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * What a help node opens: a list of further nodes, a page of custom content, or the support form.
 */
public enum NodeType {
    @SerializedName("category")
    CATEGORY,
    @SerializedName("resolutionCustomContent")
    RESOLUTION_CUSTOM_CONTENT,
    @SerializedName("supportForm")
    SUPPORT_FORM
}
