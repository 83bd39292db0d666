/*
 * Contracts for the services screen: Interactor is the screen the presenter drives, View2 is what
 * the presenter implements, Router supplies its data and RouterActions navigates to devices.
 */
package app.ui

import com.meldalio.oneapp.serviceinterface.data.entities.profile.IProfile

class ServicesContract2 {

    interface Interactor : BaseScreen<View2> {

        fun getItems(): List<CardItem<*>>

        fun showError()

        fun stopRefresh()

        /**
         * Updates one row at the given index with a status payload instead of resetting the list.
         */
        fun updateItem(position: Int, payload: ItemUpdate<ServiceStatus>)

        fun setItems(items: List<CardItem<*>>)
    }

    interface View2 : PasscodeScreenView {

        fun loadProfile(profile: IProfile)

        fun setRefreshing(refreshing: Boolean)

        fun onDeviceClick()

        fun isLoading(): Boolean

        fun hideLoading()

        fun showError()

    }

    interface Router : BaseInteractor<View2>

    interface RouterActions : BaseNavigator {

        fun navigateToDevices()

        fun navigateToDevice(id: String)

    }

}
