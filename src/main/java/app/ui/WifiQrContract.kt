/*
 * Contract for sharing Wi-Fi details: the presenter copies the credentials or builds a QR code,
 * and the view shows the bitmap or a message.
 */
package app.ui

import android.graphics.Bitmap

class WifiQrContract {

    interface WifiQrView :
        PresentableView<WifiQrPresenter>
    {
        fun showQrCode(bmp : Bitmap)

        /**
         * Despite the parameter name, WifiQrPresenterImpl passes the copied-message translation
         * here.
         */
        fun showWifiName(password: String)
    }


    interface WifiQrPresenter : PasscodeScreenView {
        fun generateQrCode(ssid: String,  password: String)

        fun generateWifiQrCode(type: String,  ssid: String, password: String)
    }

    companion object
}
