/*
 * Interactor for the home devices screen. It reads devices from IHgwDataManager on an io thread
 * and delivers each response to the presenter on the main thread. Each load first passes through
 * the presenter's device stream transformer, and errors only reach Logger2. mPresenter must be set
 * before fetchHomeDevices, because it is read while the chain is built.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager

import app.ui.HomeDevicesContract.HomeDevicesInteractor
import app.ui.HomeDevicesContract.HomeDevicesPresenter
import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.CacheManager

class HomeDevicesPresenterImpl(
    private val homeDevicesRepository: IHgwDataManager,
    private val cacheManager: CacheManager
) : BasePresenter2<HomeDevicesPresenter>(), HomeDevicesInteractor {


    override fun loadHomeDevices(homeId: String) {
        // Regular loads pass 60 as maxAge, and a forced reload passes 0 instead.
        fetchHomeDevices(homeId, 60)
    }

    /**
     * Shared error consumer that only logs the failure, so the presenter gets no error callback.
     */
    object ErrorLogger : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            Logger2.log(throwable)
        }
    }

    override fun fetchHomeDevices(homeId: String, maxAge: Int) {
        homeDevicesRepository.getHomeDevices(homeId, maxAge)
            .compose(mPresenter.getDeviceStream())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<HgwHomeDeviceResponse> {
                // Passes true for the editing flag every time, whatever mode the screen is in.
                mPresenter.onDevicesLoaded(it, true)
                // A forced reload (maxAge 0) also drops the cached device group
                if (maxAge == 0) {
                    cacheManager.invalidateGroup("hgw_devices")
                }
            }, ErrorLogger)
    }

    override fun removeHomeDevices(homeId: String, devices: List<String>, passcode: List<String>) {
        // Forwards the call and observes no result.
        homeDevicesRepository.removeHomeDevices(homeId, devices, passcode)
    }
}
