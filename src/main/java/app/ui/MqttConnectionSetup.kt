package app.ui

import android.content.Context
import com.google.gson.Gson
import com.meldalio.oneapp.commons.mqtt.core.IMqttConnection
import com.meldalio.oneapp.commons.mqtt.data.entity.BufferOptions
import com.meldalio.oneapp.core.data.cms.IMqttSettingsProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * Holds the dependencies used to set up the MQTT connection.
 */
class MqttConnectionSetup (
        internal val context: Context,
        internal val connection: IMqttConnection,
        internal val settingsProvider: dagger.Lazy<IMqttSettingsProvider>,
        foregroundPolicy: InstallationUtil,
        private val foregroundDetector: ActivityStackTracker,
        internal val bufferStore: MqttResourceHandler,
        internal val gson: Gson,
        internal val tokenStore: TokenStore)
{

    /**
     * Always false and never reassigned; ConnectOptionsConsumer passes it unchanged to
     * PahoManager.getInstance.
     */
    internal val connected = false
    val foregroundPolicy = foregroundPolicy


    companion object {
        /**
         * Returns a new instance on each call; the 150 matches maxStoredMessages in
         * PasswordToConnectOptions.
         */
        fun defaultBufferOptions() = BufferOptions(150, true,
                false, true)
    }

    /**
     * Connects to the broker: the install id is the client id, the credentials come from the CMS's
     * MQTT settings. Without settings or password the connection fails and is only logged.
     */
    fun start() {
        foregroundPolicy.installIdSingle
                .map(PasswordToConnectOptions(this))
                .subscribeOn(Schedulers.io())
                .subscribe(ConnectOptionsConsumer(this), ErrorLogger.INSTANCE)
    }

    /**
     * Emits true only when the tracker reports FOREGROUND; other visibility states never reach
     * subscribers.
     */
    internal fun observeForeground (): Observable<Boolean> = foregroundDetector
            .visibilitySubject
            .filter(ForegroundPredicate)
            .map (MapToTrue)

}
