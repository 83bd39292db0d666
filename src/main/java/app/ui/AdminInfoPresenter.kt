/*
 * Builds the admin contact list for the view and forwards contact taps to the router. loadContacts
 * reads the view's asset, turns each named contact into a card item and hands the whole list to
 * the view in one call.
 */
package app.ui

import com.meldalio.oneapp.service.components.manageservice.components.admininfo.elements.AdminInfoListItemView
import com.meldalio.oneapp.serviceinterface.cms.IServiceCmsSettings

internal class AdminInfoPresenter(
    view: AdminInfoContract.View,
    router: AdminInfoContract.Router,
    private val serviceSettings: IServiceCmsSettings
) :
    BasePresenter3<AdminInfoContract.View, AdminInfoContract.Router, BasePresenter2<*>>(view, router), AdminInfoContract.Presenter {


    override fun loadContacts() {
        val manageableAsset = mView.getManageableAsset()
        // With no asset, setItems is never called, so the view keeps whatever it showed before.
        if (manageableAsset != null) {
            val enableReverseName =
                serviceSettings.manageProfile.isEnableReverseName
            val items = ArrayList<CardItem<*>>()
            for (adminContactInfo in manageableAsset.adminContactInformations) {
                val name = adminContactInfo.getName(false)
                // Contacts whose name, read with false, is empty are dropped, so an asset with
                // only unnamed contacts yields an empty list.
                if (name.isNotEmpty()) {
                    val contactHolder =
                        AdminInfoListItemView.AdminContactHolder(adminContactInfo, enableReverseName)
                    items.add(AdminContactItem(contactHolder))
                }
            }
            mView.setItems(items)
        }
    }

    override fun onEmailClick(email: String) {
        mRouter.startExternalEmailActivity(arrayOf(email))
    }

    override fun onNumberClick(number: String?) {
        // A null number is ignored instead of opening the dialer.
        if (number != null) {
            mRouter.startExternalDialingActivity(number)
        }
    }
}
