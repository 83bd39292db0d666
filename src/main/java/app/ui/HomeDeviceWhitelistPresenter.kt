/*
 * Fetches a gateway's home devices and hands them to the attached presenter, and passes whitelist
 * add and remove requests to the gateway data manager. Device loads run on the io scheduler and
 * deliver on the Android main thread. Errors go to ErrorLogger.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import okhttp3.CacheManager

public class HomeDeviceWhitelistPresenter(private val homeGatewayApi: IHgwDataManager, private val cacheManager: CacheManager) : BasePresenter2<WifiSettingsContract.WifiSettingsPresenter>(), WifiSettingsContract.WifiSettingsInteractor {
    override fun loadWifiSettings(id: String, tag: String?) {
        // Loads with a max age of 60, unlike a forced reload, which passes 0.
        setWifiChannel(id, 60, tag)
    }
    override fun setWifiChannel(id: String, maxAge: Int, tag: String?) {
        // The presenter's deviceStream transforms the stream before scheduling, and each response
        // reaches onDeviceLoaded with the caller's tag.
        homeGatewayApi.getHomeDevices(id, maxAge).compose(mPresenter.deviceStream).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            mPresenter.onDeviceLoaded(response, tag)
            // a forced reload (max age 0) also drops the cached device lists
            if (maxAge == 0) {
                cacheManager.invalidateGroup("hgw_devices")
            }
        }, ErrorLogger, Functions.EMPTY_ACTION, Functions.emptyConsumer())
    }
    override fun updateWifiSettings(gatewayId: String, mac: String, ruleId: String?) {
        homeGatewayApi.whitelistDevice(gatewayId, mac, ruleId ?: "")
    }
    override fun updateWifiSettingsWithSecurity(gatewayId: String, mac: String, ruleId: String, securityToken: String?) {
        homeGatewayApi.removeWhitelistDevice(gatewayId, mac, ruleId, securityToken ?: "")
    }
}
