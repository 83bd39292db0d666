package com.meldalio.oneapp.service.data.entities.manageshareddata

import app.ui.AssetCategory
import java.io.Serializable

/**
 * A service the line shares its data with: its id, name and label, its category, whether sharing
 * is on ("active" or "inactive"), its data limit (null for none) and the limits it can be set to.
 */
class SharedWithService(
        var id: String? = null,
        var name: String? = null,
        var label: String? = null,
        var category: AssetCategory = AssetCategory.MOBILE_POSTPAID,
        var state: String? = null,
        var limit: String? = null,
        var range: List<Range> = emptyList()
) : Serializable {

    val isActive: Boolean
        get() = "active" == state
}
