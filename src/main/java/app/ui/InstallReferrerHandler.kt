/*
 * Reads the Play install referrer at most until one pass succeeds, then stores its campaign
 * parameters in core preferences. readInstallReferrer opens a connection to the referrer service.
 * When the service reports OK, the listener reads and URL-decodes the referrer string. It then
 * parses it on the io scheduler with QueryParamParser and saves the known keys. A persisted
 * INSTALL_REFERRER_COMPLETED flag stops later calls early. The flag is written only after parsing
 * finishes, so a failed or unsupported attempt leaves it unset, and the next call tries again.
 */
package app.ui

import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClientImpl
import com.android.installreferrer.api.InstallReferrerStateListener
import com.meldalio.oneapp.core.utils.referrer.AppInstallReferrer
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.net.URLDecoder

class InstallReferrerHandler(private val context: Context) : AppInstallReferrer() {

    internal var referrerClient: InstallReferrerClient? = null

    override fun readInstallReferrer() {
        val prefs = corePreferences.get()
        // The flag is set at the end of the async parse, so a second call made before that
        // finishes still runs again.
        if (prefs.preferences.getBoolean("INSTALL_REFERRER_COMPLETED", false)) {
            return
        }

        // The client is created once and reused, including by the reconnect path, which calls this
        // method again.
        if (referrerClient == null) {
            referrerClient = InstallReferrerClientImpl(
                    InstallReferrerClient.newBuilder(context).context ?: throw IllegalArgumentException("Please provide a valid Context.")
            )
        }

        val stateListener = object : InstallReferrerStateListener {

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {
                            // Reading the referrer can throw RemoteException, which the catch
                            // below logs.
                            val response = referrerClient!!.installReferrer
                            AppLog.debug("Referrer Details : $response")

                            var referrerUrl: String? = response.bundle.getString("install_referrer")

                            AppLog.debug("Referrer URL : $referrerUrl")

                           // Decoding is applied to the whole string before it is split into
                           // pairs.
                           referrerUrl = URLDecoder.decode(referrerUrl, "UTF-8")

                            referrerUrl?.let {

                                // Parsing and saving run on an io thread after this callback
                                // returns; ThrowableLogger receives any error.
                                Single.just(it)
                                        .map(QueryParamParser)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(object : Consumer<MutableMap<String, String>> {
                                            override fun accept(referrerMap: MutableMap<String, String>) {
                                                for (entry in referrerMap.entries) {
                                                    AppLog.debug("Referrer :: key - " + entry.key
                                                            + ", value - " + entry.value)

                                                    // Only these six keys are saved, each under its own
                                                    // upper-case preference key; any other pair is only
                                                    // logged.
                                                    when (entry.key) {
                                                        "utm_source" -> corePreferences.get().preferences.putString("UTM_SOURCE", entry.value)
                                                        "utm_medium" -> corePreferences.get().preferences.putString("UTM_MEDIUM", entry.value)
                                                        "utm_campaign" -> corePreferences.get().preferences.putString("UTM_CAMPAIGN", entry.value)
                                                        "utm_term" -> corePreferences.get().preferences.putString("UTM_TERM", entry.value)
                                                        "utm_content" -> corePreferences.get().preferences.putString("UTM_CONTENT", entry.value)
                                                        "gclid" -> corePreferences.get().preferences.putString("GCLID", entry.value)
                                                    }
                                                }

                                                // referrer needs to be read only once
                                                corePreferences.get().preferences.putBoolean("INSTALL_REFERRER_COMPLETED", true)

                                                AppLog.debug("processing completed")

                                            }
                                        }, ThrowableLogger)
                            }

                        } catch(e: RemoteException) {
                            AppLog.error(e.localizedMessage)
                        } finally {
                            // This runs on every path through the OK case, usually before the
                            // async parse completes; the parse needs only the string already read.
                            referrerClient?.endConnection()
                        }
                    }

                    // Neither of these cases sets the completed flag, so a later call retries.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED ->
                        AppLog.error("feature not supported")

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                        AppLog.error("service unavailable")
                }

            }

            override fun onInstallReferrerServiceDisconnected() {
                AppLog.error("install referrer service disconnected")
                // Starts the whole read again: it returns at once if the flag is set, and
                // otherwise opens a new connection on the same client.
                readInstallReferrer()
                AppLog.debug("connection restarted")
            }
        }

        try {
            // Exceptions from starting the connection are logged and not rethrown.
            referrerClient?.startConnection(stateListener)
        } catch(e: Exception) {
            AppLog.exception(e)
        }
    }
}
