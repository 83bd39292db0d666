/*
 * Declares the contracts of the router details feature. RouterDetailsView shows router data and
 * formats values, and RouterDetailsNavigator opens follow-on screens and builds dialogs and mesh
 * views. RouterDetailsInteractor holds the loaded router state and takes the user's edits and
 * refreshes. RouterDetailsPresenter adds nothing to BaseInteractor beyond fixing its view type.
 */
package app.ui

import android.content.Context
import android.view.ViewGroup
import com.meldalio.oneapp.core.base.BaseDialogFragment
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDetailResponse
import com.meldalio.oneapp.homegatewayinterface.data.response.Mesh
import com.meldalio.oneapp.homegatewayinterface.data.response.RouterInfo
import com.meldalio.oneapp.homegatewayinterface.data.response.WifiData
import com.meldalio.oneapp.serviceinterface.data.entities.profile.IManageableAsset

class HgwContracts {
    /**
     * Its view type parameter is nullable, unlike DeviceActions. RouterDetailsPresenterImpl
     * implements it with no members of its own.
     */
    interface RouterDetailsPresenter : BaseInteractor<RouterDetailsView?>
    interface RouterDetailsView : PasscodeScreenView {
        fun showMessage(message: String?)
        fun showTitle(title: String?)
        fun showError()
        fun showLoading()
        fun hideLoading()
        /**
         * The name, home detail, serial number and enabled flag arrive together, the same set that
         * RouterDetailsNavigator.openEditHgw takes.
         */
        fun showRouterDetails(netName: String?, homeDetail: HgwHomeDetailResponse?, serialNumber: String?, isEnabled: Boolean)
        fun showRouterInfo(routerInfo: RouterInfo?)
        fun setFieldValue(fieldValue: String?, fieldId: String?)
        fun showSubtitle(subtitle: String?)
        fun formatValue(value: String?): CharSequence?
    }

    interface RouterDetailsNavigator : NavigationRouter {
        fun openWifiSettings(homeId: String?, networkName: String?, serialNumber: String?, analyticsData: HashMap<String, String?>?)
        fun openMeshSettings(homeId: String?, serialNumber: String?, analyticsData: HashMap<String, String?>?)
        fun openHgwHelpPage(homeId: String?, analyticsData: HashMap<String, String?>?, helpPageUrl: String?)
        fun openRouterInfo(routerInfo: RouterInfo?)
        fun openAssetDetail(homeId: String?, serialNumber: String?, networkName: String?, routerName: String?, asset: IManageableAsset?)
        fun openEditHgw(networkName: String?, homeDetail: HgwHomeDetailResponse?, serialNumber: String?, isEnabled: Boolean, homeId: String?, analyticsData: HashMap<String, String?>?, routerName: String?)
        /**
         * Returns the dialog rather than showing it. RouterDetailsInteractor.showDialog accepts a
         * BaseDialogFragment of the same type.
         */
        fun showDialog(title: String?, message: String?): BaseDialogFragment<*>?
        fun createMeshView(context: Context?, mesh: Mesh?, isEnabled: Boolean, isMeshSettings: Boolean): ViewGroup?
    }

    /**
     * Although named an interactor, it is a PresentableView of RouterDetailsView. It exposes the
     * router's name, network, serial number, asset, home detail and wifi data as read-only values.
     */
    interface RouterDetailsInteractor : PresentableView<RouterDetailsView> {
        fun onHomeDetailLoaded(homeDetail: HgwHomeDetailResponse?)
        val routerName: String?
        val networkName: String?
        fun setLoading(loading: Boolean)
        fun setRefreshing(refreshing: Boolean)
        val asset: IManageableAsset?
        fun setRebootEnabled(enable: Boolean)
        fun setMeshEnabled(enable: Boolean)
        fun onResume()
        val homeDetail: HgwHomeDetailResponse?
        fun requestRouterEdit(newName: String?, adminPw: String?)
        fun updateRouterName(value: String?, id: String?)
        val serialNumber: String?
        fun showDialog(dialog: BaseDialogFragment<*>?)
        fun onRefresh()
        val wifiData: WifiData?
        fun getAnalyticsData(): HashMap<String, String?>?
        fun showMeshInfo(container: ViewGroup?, isMeshSettings: String?)
    }

    companion object
}
