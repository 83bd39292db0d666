/*
 * Holds a product's id, name, label, category and privilege, and is Serializable and usable as a
 * ContactDisplayView.ContactItem. The name doubles as the phone number, and getFormattedName
 * reformats it with the PhoneNumberHelper only for fixed voice or mobile categories. Icon, bundle
 * and contact-book hooks return fixed values.
 */
package com.meldalio.oneapp.serviceinterface.data

import app.ui.AssetCategory
import app.ui.MobileServiceTypes
import app.ui.PhoneNumberHelper
import app.ui.UserRole
import com.meldalio.oneapp.core.widgets.ContactDisplayView
import java.io.Serializable

class LoyaltyProduct(
    val id: String?,
    var name: String? = null,
    var mLabel: String? = null,
    var category: AssetCategory? = null,
    var privilege: UserRole?
) : Serializable, ContactDisplayView.ContactItem {

    /**
     * A null label becomes an empty string.
     */
    override fun getLabel(): String =
        mLabel ?: ""

    // Phone-type products carry a number as their name, shown in international format.
    override fun getFormattedName(phoneNumberHelper: PhoneNumberHelper?): String {
        // All three must be non-null to format; otherwise the raw name, or an empty string when
        // name is null, is returned.
        if (name != null && category != null && phoneNumberHelper != null) {
            // Copied to locals because mutable var properties cannot be smart-cast after the null
            // check.
            val currentName = name!!
            val currentCategory = category!!
            // Four categories are matched directly, and MobileServiceTypes.isMobileService can
            // accept further ones.
            val isMobileService = currentCategory == AssetCategory.FIXED_VOICE || currentCategory == AssetCategory.MOBILE_POSTPAID
                    || currentCategory == AssetCategory.MOBILE_PREPAID || currentCategory == AssetCategory.MOBILE_HYBRID || MobileServiceTypes.isMobileService(currentCategory)
            return if (isMobileService) phoneNumberHelper.formatInternational(currentName, null, null) else currentName
        }
        return name ?: ""
    }

    override fun getPhoneNumber(): String {
        return name ?: ""
    }

    override fun getIconResId(): Int? {
        return 0
    }

    override fun hideContactBookInformation(): Boolean {
        return false
    }

    override fun getBundleResId(): Int? {
        return 0
    }

    override fun getCategoryIconResId(): Int? {
        return null
    }
}
