/*
 * Contract for Wi-Fi settings. The interactor loads settings and sends channel, passphrase and
 * security updates for one asset of a home. The presenter validates and saves input and reacts to
 * device loads through deviceStream. The view shows the SSID, password visibility, loading, errors
 * and device cards.
 */
package app.ui

import com.meldalio.oneapp.homegatewayinterface.data.response.HgwHomeDeviceResponse

class WifiSettingsContract {
    interface WifiSettingsInteractor :
        BaseInteractor<WifiSettingsPresenter> {
        /**
         * assetId is an Int here, while the other interactor methods take it as a String.
         */
        fun setWifiChannel(homeId:String, assetId:Int, ssid:String?)

        fun updateWifiSettings(homeId:String, assetId:String, passPhrase:String?)
        /**
         * Unlike updateWifiSettings, passPhrase is non-null here, and authentication may be null.
         */
        fun updateWifiSettingsWithSecurity(homeId:String, assetId:String, passPhrase:String, authentication:String?)

        fun loadWifiSettings(homeId:String, assetId:String?)
    }

    interface WifiSettingsPresenter :
        PasscodeScreenView {
        fun applyWifiSettings(homeId:String, assetId:String, ssid:String, security:String)
        fun onPasswordChanged(isGuest:Boolean, passPhrase:String)

        fun onDeviceLoaded(it: HgwHomeDeviceResponse, bandName:String?)
        /**
         * Declared as a property rather than a function, unlike getDeviceStream on the home
         * devices presenter.
         */
        val deviceStream: TypeTransformer<HgwHomeDeviceResponse>
        fun validateWifiSettings(name:String, passPhrase:String, qrCode:String)
        fun saveWifiSettings(homeId:String, assetId:String, ssid:String)

    }

    interface WifiSettingsView :
        PresentableView<WifiSettingsPresenter> {
        fun setSsid(value: String)
        fun setLoading(isLoading: Boolean)
        fun setPasswordVisible(value: Boolean)
        fun getSsid():String
        fun getPassword(): String
        fun showError(errorMessage: String?)
        fun getAnalyticsMap(): HashMap<String, String>?
        fun showProgress()
        fun showDevices(devices: List<CardItem<*>>)
    }

    companion object
}
