/*
 * Reads the install referrer once through the Huawei ads install referrer client and saves its UTM
 * and gclid parameters in core preferences. connect() builds a single client and starts a
 * connection with the shared listener. On response code 0, the listener fetches and URL-decodes
 * the referrer, parses it on the io scheduler, stores the known keys, then sets
 * INSTALL_REFERRER_COMPLETED. connect() checks that flag first, so it stops every later attempt,
 * including the reconnect made after a service disconnect.
 */
package app.ui

import android.content.Context
import android.os.RemoteException
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener
import com.huawei.hms.ads.installreferrer.api.ReferrerDetails
import com.meldalio.oneapp.core.utils.referrer.AppInstallReferrer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.net.URLDecoder

class AdsInstallReferrer(
  private val context: Context,
  private val enabled: Boolean,
  private val crashReporter: CrashLogger
) : AppInstallReferrer() {

  private var installReferrerClient: InstallReferrerClient? = null

  override fun connect() {
    if (!enabled) return
    // Once a referrer has been processed, no further connections are made; the flag stays false if
    // no referrer string arrives, so a later call retries.
    if (corePreferences.get().preferences.getBoolean("INSTALL_REFERRER_COMPLETED", false)) return
    Logger2.d("connect...")
    try {
      // The client is built only once and reused on reconnects.
      if (installReferrerClient == null) {
        installReferrerClient =
          InstallReferrerClient.newBuilder(context).setTest(false).build()
      }
      installReferrerClient?.startConnection(installReferrerClientStateListener)
    } catch (throwable: Throwable) {
      CrashLogger.recordException(throwable)
    }
  }

  private val installReferrerClientStateListener = object : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
      when (responseCode) {
        0 -> {
          try {
            Logger2.d("connect ads kit ok")
            // Only response code 0 reads the referrer; the client is set here because the
            // connection was started from it.
            val response: ReferrerDetails? = installReferrerClient!!.installReferrer
            Logger2.i("Referrer Details : $response")
            val referrerUrl: String? = response?.installReferrer
            val referrer = referrerUrl?.let { URLDecoder.decode(it, "UTF-8") }
            // With a null referrer nothing is stored and the completion flag stays unset.
            referrer?.let {
              Single.just(it)
                .map(ReferrerQueryParser)
                .subscribeOn(Schedulers.io())
                .subscribe(
                  { referrerMap ->
                    for ((key, value) in referrerMap) {
                      Logger2.i("Referrer :: key - $key, value - $value")
                      // Keys other than these six are logged and ignored.
                      when (key){
                        "utm_content" -> {
                          corePreferences.get().preferences.putString("UTM_CONTENT", value)
                        }
                        "utm_campaign" -> {
                          corePreferences.get().preferences.putString("UTM_CAMPAIGN", value)
                        }
                        "gclid" -> {
                          corePreferences.get().preferences.putString("GCLID", value)
                        }
                        "utm_term" -> {
                          corePreferences.get().preferences.putString("UTM_TERM", value)
                        }
                        "utm_medium" -> {
                          corePreferences.get().preferences.putString("UTM_MEDIUM", value)
                        }
                        "utm_source" -> {
                          corePreferences.get().preferences.putString("UTM_SOURCE", value)
                        }
                      }
                    }
                    // Set only after the parsed values are stored, so a failed parse leaves
                    // connect() free to try again.
                    corePreferences.get().preferences.putBoolean("INSTALL_REFERRER_COMPLETED", true)
                    Logger2.i("processing completed")
                  },
                  ReferrerErrorLogger
                )
            }
          } catch (e: RemoteException) {
            Logger2.e(e.localizedMessage)
          } finally {
            Logger2.d("disconnect")
            // Runs whether or not reading succeeds, while the parsing scheduled on io may still be
            // running.
            installReferrerClient?.endConnection()
          }
        }
        2 -> {
          Logger2.d("FEATURE_NOT_SUPPORTED")
        }
        1 -> {
          Logger2.d("SERVICE_UNAVAILABLE")
        }
        3 -> {
          Logger2.d("DEVELOPER_ERROR")
        }
        else -> {
          Logger2.d("responseCode: $responseCode")
        }
      }
    }

    override fun onInstallReferrerServiceDisconnected() {
      Logger2.d("onInstallReferrerServiceDisconnected")
      // Reconnects at once; connect() returns early when disabled or already completed.
      connect()
      Logger2.i("connection restarted")
    }
  }
}
