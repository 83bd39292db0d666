package com.meldalio.oneapp.serviceinterface.data.entities.profile

import java.io.Serializable

/**
 * Which home a fixed internet product is set up as on its home gateway: the product, its category
 * and contact, the home id (null before the home is created), whether the gateway offers any home
 * gateway feature, which features (by name), and its icon. The name is the product's label, set
 * by the screens that list mappings.
 */
data class HgwProductMapping(
        var productId: String? = null,
        var categoryId: String? = null,
        var contactId: String? = null,
        var capabilitiesExist: Boolean? = null,
        var homeId: String? = null
) : Serializable {
    var name: String? = null
    var capabilities: List<String>? = null
    var iconImageUrl: String? = null
}
