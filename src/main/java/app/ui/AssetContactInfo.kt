/*
 * Adapts a managed asset to the contact display interface, with the asset's name serving as both
 * phone number and formatted name, its label as the label, and a fixed home gateway icon.
 */
package app.ui

import com.meldalio.oneapp.core.widgets.ContactDisplayView
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset

class AssetContactInfo(private val asset: IManageableAsset) : ContactDisplayView.ContactInfo {

    override fun getCategoryIconResId(): Int? {
        return null
    }

    override fun getIconResId(): Int? {
        return Resources2.Drawables.ic_home_gateway
    }

    override fun getFormattedName(phoneNumberHelper: PhoneNumberHelper): String {
        return getPhoneNumber()
    }

    override fun getBundleResId(): Int? {
        return 0
    }

    override fun getPhoneNumber(): String {
        // A null name becomes an empty string, so getFormattedName also returns empty.
        return asset.name ?: ""
    }

    override fun getLabel(): String {
        return asset.label ?: ""
    }

    override fun hideContactBookInformation(): Boolean {
        return true
    }
}
