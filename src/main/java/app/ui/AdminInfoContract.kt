/*
 * Groups the admin info screen's contracts: the presenter loads contacts and handles contact taps,
 * while the view supplies the asset and shows the built items.
 */
package app.ui

import com.meldalio.oneapp.service.components.manageservice.components.admininfo.elements.AdminInfoListItemView
import com.meldalio.oneapp.service.data.entities.profile.ManageableAsset

class AdminInfoContract {

    interface Router : NavigationRouter

    interface Presenter : PasscodeScreenView, AdminInfoListItemView.ContactListener {

        fun loadContacts()
    }

    interface View : BaseScreen<Presenter> {

        /**
         * May return null, in which case the presenter builds nothing.
         */
        fun getManageableAsset(): ManageableAsset?

        fun setItems(items: ArrayList<CardItem<*>>)
    }

    companion object {
    }

}
