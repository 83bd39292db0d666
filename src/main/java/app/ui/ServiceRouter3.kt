/*
 * Opens an add-on bottom sheet. A non-empty offer group selects the offer variant, which does not
 * receive customCategory. Otherwise the plain add-on is built with customCategory.
 */
package app.ui

import android.content.Context

import app.ui.AddonServicesContract.Router

class ServiceRouter3(context: Context?, private val serviceBuilder: ServiceBuilder) : BaseRouter(context), Router {
    override fun openAddonBottomSheet(id: String, category: AssetCategory, name: String, subtitle: String, customCategory: Boolean, offerGroup: String?) {
        if (!offerGroup.isNullOrEmpty()) mFragmentCallback.openBottomSheetFragment(serviceBuilder.provideAddonWithOffer(id, category, name, subtitle, offerGroup!!))
        else mFragmentCallback.openBottomSheetFragment(serviceBuilder.provideAddon(id, category, name, subtitle, customCategory))
    }
}
