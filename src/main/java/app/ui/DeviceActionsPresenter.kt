/*
 * Serves the device details screen: it loads one device through the gateway and forwards pause,
 * resume, block, unblock and remove requests to it. A load runs the gateway result through
 * DeviceValidator and then the view's own transformer on the io scheduler. The device is then
 * handed back to the view on the main thread.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager

import app.ui.DeviceDetailsContracts.DeviceActions
import app.ui.DeviceDetailsContracts.DeviceDetailsView
import com.meldalio.oneapp.homegatewayinterface.data.response.Device
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class DeviceActionsPresenter(private val gateway: IHgwDataManager) : BasePresenter2<DeviceDetailsView>(), DeviceActions {
    override fun refreshDeviceDetail(homeId: String?, deviceId: String?) {
        loadDeviceDetail(homeId, deviceId)
    }

    override fun loadDeviceDetail(homeId: String?, deviceId: String?) {
        // An invalid device makes the validator throw, so the stream ends in ErrorLogger instead
        // of onDeviceLoaded. The 60 is passed to the gateway as given.
        gateway.getHomeDeviceDetail(homeId, deviceId, 60)
            .map(DeviceValidator.getInstance())
            .compose(mPresenter.getDeviceObservable())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mPresenter.onDeviceLoaded(it) }, ErrorLogger.instance)
    }

    override fun pauseDeviceInternet(homeId: String?, deviceId: String?, ruleId: String?) {
        gateway.pauseDeviceInternet(homeId, deviceId, ruleId)
    }

    override fun resumeDeviceInternet(homeId: String?, deviceId: String?, ruleId: String?, ruleName: String?) {
        gateway.resumeDeviceInternet(homeId, deviceId, ruleId, ruleName)
    }

    override fun blockDevice(homeId: String?, deviceId: String?, ruleId: String?) {
        gateway.blockDevice(homeId, deviceId, ruleId)
    }

    override fun unBlockDevice(homeId: String?, deviceId: String?, ruleId: String?, ruleName: String?) {
        gateway.unBlockDevice(homeId, deviceId, ruleId, ruleName)
    }

    override fun removeDevice(homeId: String?, deviceId: String?, ruleId: String?) {
        // Removes one device per call: deviceId and ruleId each become a one-element list, so a
        // null id becomes a list holding null.
        gateway.removeHomeDevices(homeId, ArrayList(Collections.singletonList(deviceId)), mutableListOf(ruleId))
    }
}
