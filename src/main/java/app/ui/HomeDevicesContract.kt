/*
 * Contract for the home devices screen. The interactor loads, fetches and removes devices. The
 * presenter reacts to loads, taps, selection, edit mode and back presses. The view renders the
 * list, progress, error and empty states and holds edit and refresh flags. The navigator opens
 * host details. HomeDevicesPresenterImpl implements the interactor and passes each loaded
 * HgwHomeDeviceResponse to onDevicesLoaded after running it through getDeviceStream.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.data.response.Device
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse

class HomeDevicesContract {
    interface HomeDevicesInteractor : BaseInteractor<HomeDevicesPresenter> {
        fun loadHomeDevices(homeId: String)
        /**
         * maxAge goes to the repository along with the home id. In HomeDevicesPresenterImpl,
         * loadHomeDevices passes 60, and a value of 0 also invalidates the cached device group.
         */
        fun fetchHomeDevices(homeId: String, maxAge: Int)
        /**
         * The device ids and passcodes are separate lists that are handed to the data manager
         * together.
         */
        fun removeHomeDevices(homeId: String, devices: List<String>, passcode: List<String>)
    }

    interface HomeDevicesPresenter : PasscodeScreenView {
        fun onRefresh()
        fun onDeviceClicked(device: Device)
        fun onDevicesLoaded(data: HgwHomeDeviceResponse, isEditing: Boolean)
        fun getDeviceNameById(id: String?): String?
        fun onDeviceToggled(id: String?, isChecked: Boolean)
        fun onRemoveDevice(id: String?, name: String?)
        fun onEditToggled(isChecked: Boolean)
        fun onBackPressed()
        fun onSelectAll()
        fun getDevices(): List<CardItem<*>>
        fun getSelectedDevices(): List<CardItem<*>>
        fun isEditing():Boolean
        fun onLoadingChanged(isLoading:Boolean)
        fun isDeviceWhitelisted(id:String?):Boolean
        fun getAllDevices(): List<CardItem<*>>
        /**
         * Applied with compose to the repository stream before subscription, so the presenter
         * shapes the response before onDevicesLoaded receives it.
         */
        fun getDeviceStream():TypeTransformer<HgwHomeDeviceResponse>
    }

    interface HomeDevicesView :
        PresentableView<HomeDevicesContract.HomeDevicesPresenter> {
        fun getHomeId(): String
        fun getAnalyticsMap(): HashMap<String, String>?
        fun getHomeName(): String?
        fun getIsEditMode(): Boolean
        fun isAllSelected(): Boolean
        fun setIsEditMode(value: Boolean)
        fun setHomeName(value: String?)
        fun setIsRefreshing(value: Boolean)
        fun getIsRefreshing(): Boolean
        fun getIsOffline(): Boolean
        fun setLoading(isRefreshing: Boolean)
        fun showError(isRefreshing: Boolean, choose: String)
        fun showDevices(devices: List<CardItem<*>?>)
        fun showEmptyState()
        fun showProgress()
        fun hideProgress()
        fun refreshDevices()
        fun showDeleteConfirmation()
    }

    interface HomeDevicesNavigator : NavigationRouter {

        fun openHostDetails(
            homeId: String,
            name: String,
            productId: String,
            analyticsMap: HashMap<String, String>?
        )
    }

    companion object
}
