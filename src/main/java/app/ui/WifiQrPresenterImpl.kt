/*
 * Shares home Wi-Fi credentials in two ways. One copies a translated text containing the SSID and
 * password to the clipboard. The other encodes a WIFI: payload as a QR bitmap off the main thread.
 * QR work is tracked in a CompositeDisposable created on demand. onDestroy disposes and clears it,
 * so a later request starts a fresh one.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import app.ui.WifiQrContract.WifiQrPresenter
import app.ui.WifiQrContract.WifiQrView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WifiQrPresenterImpl(
    private val view: WifiQrView, private val languageService: Translator
) : BasePresenter3<WifiQrView, Any, Any>(view), WifiQrPresenter {

    /**
     * Created on the first QR request and set back to null by onDestroy.
     */
    private var disposable: CompositeDisposable? = null
    override fun generateQrCode(ssid: String, password: String) {
        val clipboard = (mView.getViewContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        // The clipboard entry carries the formatted wifiCopyText. "label" is only the clip's
        // description.
        val clip = ClipData.newPlainText("label", languageService.getFormattedTranslation(AppResources2.StringRes.wifiCopyText, ssid, password).toString())
        clipboard.setPrimaryClip(clip)
        // The confirmation text reaches the user through showWifiName.
        mView.showWifiName(languageService.getTranslationString(AppResources2.StringRes.copiedMessage).toString())
    }

    @SuppressLint("CheckResult")
    override fun generateWifiQrCode(type: String, ssid: String, password: String) {
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // Wi-Fi network QR payload: authentication type, SSID and password
        var qrtxt = String.format("WIFI:T:%s;S:%s;P:%s;;", type, escapeWifi(ssid), escapeWifi(password))
        disposable?.add(Single.create<Bitmap> {
            // A margin of 0 removes the blank border around the code.
            val hintMap = mapOf(EncodeHintType.MARGIN to 0)
            val encoder = BarcodeEncoder()
            // Encodes a 400 by 400 matrix, which createBitmap then turns into the bitmap sent to
            // the view.
            val bMatrix = encoder.encode(qrtxt, BarcodeFormat.QR_CODE, 400, 400, hintMap)
            val bmp = encoder.createBitmap(bMatrix)
            it.onSuccess(bmp)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            mView.showQrCode(it)
        }, {
            // Encoding failures are only logged, so the view shows no QR code and no error.
            Logger2.log(it)
        }))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels pending encodes, so showQrCode is not called after destroy.
        disposable?.dispose()
        disposable = null
    }

    /**
     * Puts a backslash before each backslash, semicolon, comma, colon and double quote. For
     * example, "a;b" becomes "a\;b", so the value cannot end a payload field early.
     */
    private fun escapeWifi(value: String): String {
        val sb = StringBuilder()
        for (c in value) {
            if (c == '\\' || c == ';' || c == ',' || c == ':' || c == '"') sb.append('\\')
            sb.append(c)
        }
        return sb.toString()
    }
}
