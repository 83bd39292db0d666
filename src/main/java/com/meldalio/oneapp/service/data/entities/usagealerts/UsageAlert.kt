package com.meldalio.oneapp.service.data.entities.usagealerts

import app.ui.AssetCategory
import java.io.Serializable

/**
 * A usage alert of one of a company's services: its kind and what it is about.
 */
class UsageAlert(var usageAlertType: UsageAlertType? = null, var characteristics: Characteristics? = null) : Serializable {

    /**
     * The service (label, name and category), the user it belongs to, and the usage: its current
     * value, the allowance (maxValue, none when unlimited) or, when it is not counted against one,
     * its type.
     */
    class Characteristics(
            var serviceLabel: String? = null,
            var serviceName: String? = null,
            var serviceCategory: AssetCategory? = null,
            var relatedPartyName: String? = null,
            var relatedPartyEmail: String? = null,
            var currentValue: String? = null,
            var maxValue: String? = null,
            var typeValue: String? = null
    ) : Serializable {

        /**
         * The icon of the service's category.
         */
        val serviceIcon: Int?
            get() = serviceCategory?.iconResId
    }
}
