/*
 * Holds a campaign name and id that Gson fills from the "moe_campaign_name" and "moe_campaign_id"
 * fields. Equality, hashing and toString use both fields, so two instances with the same name and
 * id, including both null, compare equal.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class CampaignPushParameter {

    @SerializedName("moe_campaign_name")
    var campaignName: String? = null

    @SerializedName("moe_campaign_id")
    var campaignId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignPushParameter) return false

        if (campaignName != other.campaignName) return false
        if (campaignId != other.campaignId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = campaignName?.hashCode() ?: 0
        result = 31 * result + (campaignId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CampaignPushParameter(campaignName=$campaignName, campaignId=$campaignId)"
    }
}
