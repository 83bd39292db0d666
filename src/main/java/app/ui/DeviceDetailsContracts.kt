/*
 * Declares the contracts of the device details feature: navigation out of it, the actions that
 * reach the gateway, the callbacks that receive user input and loaded devices, and the screen that
 * draws them. DeviceActionsPresenter implements DeviceActions and calls back into
 * DeviceDetailsView, and HomeNavigatorImpl implements HomeNavigator.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.data.request.Identifier
import com.meldalio.oneapp.homegatewayinterface.data.response.Device

class DeviceDetailsContracts {
    /**
     * In HomeNavigatorImpl every target passes the analytics map and ids on to the builder
     * unchanged.
     */
    interface HomeNavigator : NavigationRouter {
        fun openEditHost(device: Device?, homeId: String?, category: String?, analyticsData: HashMap<String, String?>?, fromSettings: Boolean)
        fun openTimeRuleDetail(homeId: String?, ruleId: String?, category: String?, analyticsData: HashMap<String, String?>?)
        fun openHostDetails(homeId: String?, hostId: String?, category: String?, analyticsData: HashMap<String, String?>?)
        fun openApplyTimeRule(homeId: String?, ruleId: String?, analyticsData: HashMap<String, String?>?, device: Device?)
    }

    /**
     * In DeviceActionsPresenter, refreshDeviceDetail and loadDeviceDetail run the same load. The
     * other actions only forward their ids to the gateway.
     */
    interface DeviceActions : BaseInteractor<DeviceDetailsView> {
        fun refreshDeviceDetail(homeId: String?, deviceId: String?)
        fun loadDeviceDetail(homeId: String?, deviceId: String?)
        fun pauseDeviceInternet(homeId: String?, deviceId: String?, ruleId: String?)
        fun resumeDeviceInternet(homeId: String?, deviceId: String?, ruleId: String?, ruleName: String?)
        fun blockDevice(homeId: String?, deviceId: String?, ruleId: String?)
        fun unBlockDevice(homeId: String?, deviceId: String?, ruleId: String?, ruleName: String?)
        fun removeDevice(homeId: String?, deviceId: String?, ruleId: String?)
    }

    interface DeviceDetailsView : PasscodeScreenView {
        fun onStart()
        fun onError(message: String?)
        fun onEditClicked()
        fun onRefresh()
        fun onPauseClicked()
        fun onResumeClicked()
        fun onRuleUpdated(ruleId: String?, ruleName: String?)
        fun onBlockClicked()
        fun onUnblockClicked()
        fun onDeleteClicked()
        fun onCancel()
        fun onRemovedConfirmed()
        /**
         * The returned transformer is composed into the load stream after validation, so it sees
         * each checked device before observeOn moves delivery to the main thread.
         */
        fun getDeviceObservable(): TypeTransformer<Device?>?
        fun onDeviceLoaded(device: Device?)
        fun onDeviceUpdated(device: Device?)
        fun onDetach()
    }

    /**
     * The drawing side is a PresentableView of DeviceDetailsView. Its showErrorMessage and
     * showTitle take Int values rather than text.
     */
    interface DeviceDetailsScreen : PresentableView<DeviceDetailsView> {
        fun getDeviceAction(): ScreenId?
        fun getIdentifier(): Identifier?
        val deviceId: String?
        fun showErrorMessage(message: Int)
        fun showTitle(title: Int)
        fun dismissDialog()
        fun showDevice(device: Device?)
        fun onDeviceRemoved()
        fun showPauseDialog()
        fun showResumeDialog()
        fun showBlockDialog()
        fun showEditDialog()
        fun isEditable(): Boolean
        fun showSuccessDialog()
        fun setInternetEnabled(isEnabled: Boolean)
        fun setBlocked(isBlocked: Boolean)
        fun showNoInternet()
        fun showLoading()
        fun hideProgress()
        fun getAnalyticsData(): HashMap<String, String?>?
        val deviceName: String?
        fun refreshView()
        val homeId: String?
        fun onHideLoading()
    }

    /**
     * Empty; the contracts are reached only as nested types.
     */
    companion object
}
