package com.meldalio.oneapp.service.data.entities.usagealerts

import app.ui.AssetCategory
import app.ui.PhoneNumberHelper
import com.meldalio.oneapp.core.widgets.ContactDisplayView
import java.io.Serializable

/**
 * A usage alert of one of a company's services: its kind and what it is about. Its row shows it as
 * a contact: the service's name (its number) under the name of the user it belongs to.
 */
class UsageAlert(var usageAlertType: UsageAlertType? = null, var characteristics: Characteristics? = null) : Serializable,
        ContactDisplayView.ContactItem {

    override fun getPhoneNumber(): String? = characteristics?.serviceName

    /** The user's name; a service with no user named goes by its label. */
    override fun getFormattedName(phoneNumberHelper: PhoneNumberHelper?): String? =
            characteristics?.relatedPartyName ?: characteristics?.serviceLabel

    override fun getIconResId(): Int? = characteristics?.serviceIcon

    override fun getBundleResId(): Int? = null

    override fun getCategoryIconResId(): Int? = characteristics?.serviceIcon

    override fun getLabel(): String? = characteristics?.serviceLabel

    override fun hideContactBookInformation(): Boolean = false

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
