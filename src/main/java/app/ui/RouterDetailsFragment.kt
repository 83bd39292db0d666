/*
 * Shows read-only router facts, namely firmware version, model, IP address and online time, taken
 * from a RouterInfo stored in the fragment arguments. The fields are filled once in onViewCreated.
 * Online time goes through getTime, which formats numeric values and passes other text through.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.meldalio.oneapp.core.widgets.toolbar.AppFullBottomSheetToolbar
import com.meldalio.oneapp.homegatewayinterface.data.response.RouterInfo

class RouterDetailsFragment : BaseFragment2<Any>(), RouterInfoView {

    /**
     * The cast throws ClassCastException if the app component is not a HomeGatewaySubcomponent.
     */
    override fun initPresenter() {
        (ComponentProvider.getComponent() as HomeGatewaySubcomponent).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(AppResources2.LayoutRes.fragment_router_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.view!!.findViewById<View>(AppResources2.IdRes.tv_router_firmware_version) as TextView).text = (arguments?.getSerializable("RouterDetailsContract.RouterDetails") as? RouterInfo)?.firmwareVersion ?: ""
        (this.view!!.findViewById<View>(AppResources2.IdRes.tv_router_model_name) as TextView).text = (arguments?.getSerializable("RouterDetailsContract.RouterDetails") as? RouterInfo)?.model ?: ""
        (this.view!!.findViewById<View>(AppResources2.IdRes.tv_router_ip_address) as TextView).text = (arguments?.getSerializable("RouterDetailsContract.RouterDetails") as? RouterInfo)?.ipAddress ?: ""
        (this.view!!.findViewById<View>(AppResources2.IdRes.tv_router_online_time) as TextView).text =
            getTime((arguments?.getSerializable("RouterDetailsContract.RouterDetails") as? RouterInfo)?.onlineTime)
    }

    override fun setToolbarListener(listener: View.OnClickListener?) {
        (this.view!!.findViewById<View>(AppResources2.IdRes.toolbar) as AppFullBottomSheetToolbar).setNavigationOnClickListener(listener)
    }

    // Shows the raw value when it is not a number
    private fun getTime(time: String?): String {
        return if (time == null) {
            ""
        } else {
            // For example, "3600" becomes 3600L and goes to DeviceIcons.formatTime, while "12.5"
            // fails toLongOrNull and is shown as is.
            val value = time.toLongOrNull()
            if (value != null) DeviceIcons.formatTime(mLanguageService, value).toString() else time
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
