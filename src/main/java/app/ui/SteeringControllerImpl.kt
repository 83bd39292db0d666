/*
 * Turns in-flight steering on and off. On each call, resume checks six configuration and user
 * flags. If all pass, it starts airplane-mode detection: on Android O and later a NetworkInfo
 * listener plus a periodic WorkManager job, before O a manifest receiver. Otherwise it tears
 * everything down through start. Airplane-mode changes reach setEnabled, which starts or stops
 * InFlightConnectivityService according to whether the service already runs in the foreground and
 * whether the last session failed. A BehaviorSubject keeps the latest InFlightState for
 * subscribers.
 */
package app.ui

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.meldalio.oneapp.cmsinterface.ICmsDataManager
import com.meldalio.oneapp.core.data.cms.IGlobalSettingsProvider
import com.meldalio.oneapp.inflight.components.AirPlaneModeReceiver
import com.meldalio.oneapp.inflight.components.service.InFlightConnectivityService
import com.meldalio.oneapp.inflight.workmanager.NotificationWorker

import dagger.Lazy

import java.time.Duration

import io.reactivex.subjects.BehaviorSubject

class SteeringControllerImpl(private val context: Context,
                             private val networkInfo: NetworkInfo,
                             private val irsConfigWrapper: InFlightConfig,
                             private val deviceInfo: AirplaneModeDetector,
                             private val sessionStore: SteeringSessionStore,
                             private val analyticsLazy: Lazy<EventTracker>,
                             private val configWrapper: ConfigWrapper,
                             private val cmsDataManager: ICmsDataManager,
                             private val globalSettingsProvider: IGlobalSettingsProvider) : InFlightController, NetworkInfo.AirplaneModeListener
{

    // Seeded with INITIALIZED so that a new subscriber always receives a state at once; only the
    // most recent value is replayed.
    private val steeringState = BehaviorSubject.createDefault<InFlightState>(InFlightState.INITIALIZED)

    // Arrives through the NetworkInfo registration made in resume; airplane mode on requests a
    // start and off requests a stop.
    override fun onAirplaneModeChanged(isAirplaneModeOn: Boolean) {
        Logger2.debug("#### Detected airplane mode state $isAirplaneModeOn")
        setEnabled(isAirplaneModeOn)
    }

    // Decision table. Running and enabled returns early. Running and disabled resets the session,
    // then sends STOP_SERVICE. Stopped and disabled resets the session and returns. Stopped and
    // enabled returns if the last session failed, and otherwise sends START_SERVICE.
    override fun setEnabled(enabled: Boolean) {
        Logger2.log("#### Init startFGService $enabled")
        logSteeringEvent("Start Foreground Service $enabled")
        val isSvcRunning = isServiceRunning(context, InFlightConnectivityService::class.java)
        if (isSvcRunning) {
            if (enabled) {
                Logger2.log("#### Service is already running , no need to start again")
                return
            } else {
                Logger2.log("#### Service is already running and needs to stop, reset session")
                sessionStore.resetSession()
            }
        } else {
            if (!enabled) {
                Logger2.log("#### Service is not running , no need to stop")
                sessionStore.resetSession()
                return
            } else {
                // Starts stay blocked for as long as the store reports a failed last session; this
                // class never writes that flag itself.
                if (sessionStore.hasFailedLastSession()) {
                    Logger2.log("#### Service is not running , but it failed in last session. so dont start it")
                    return
                }
            }
        }
        val serviceIntent = Intent(context, InFlightConnectivityService::class.java)
        serviceIntent.action = if (enabled) "START_SERVICE" else "STOP_SERVICE"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
    }

    /**
     * Check if the service is running in the foreground
     * @param context the context
     * @param c the Service class.
     * @return true if the service is running otherwise false.
     */
    private fun isServiceRunning(context: Context, c: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (c.name == service.service.className) {
                // A matching service that is not in the foreground counts as not running, so
                // setEnabled would send it another start.
                if (service.foreground) {
                    return true
                }
            }
        }

        return false
    }

    override fun resume() {
        Logger2.log("#### inflight cms flag is  " + (irsConfigWrapper.inFlightCmsSettings != null && irsConfigWrapper.inFlightCmsSettings.isEnabled()))
        Logger2.log("#### inflight centraldps flag is " + globalSettingsProvider.globalSettings.centralDps.isEnabled())
        Logger2.log("#### inflight haslandedwithpermission  " + cmsDataManager.hasLandedWithPermission())
        Logger2.log("#### inflight in settings is " + cmsDataManager.isInFlightEnabled())
        Logger2.log("#### inflight is user eligible " + cmsDataManager.isInFlightEligible())
        // All six checks must hold, and the null test on inFlightCmsSettings short-circuits before
        // isEnabled is called. A single false value, for example isInFlightEnabled() returning
        // false, routes to start() and stops everything.
        if ((irsConfigWrapper.inFlightCmsSettings != null && irsConfigWrapper.inFlightCmsSettings.isEnabled())
                && cmsDataManager.hasInFlightEligibility()
                && globalSettingsProvider.globalSettings.centralDps.isEnabled()
                && cmsDataManager.isInFlightEligible()
                && cmsDataManager.hasLandedWithPermission()
                && cmsDataManager.isInFlightEnabled()) {
            Logger2.log("#### inflight is enabled")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Logger2.log("#### registering dynamic broadcast and start workmanager")
                networkInfo.register(this)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Fifteen minutes is the minimum interval that WorkManager allows for periodic
                    // work.
                    val notificationWorker = PeriodicWorkRequest.Builder(NotificationWorker::class.java, Duration.ofMinutes(15)).build()
                    val workId = "AIRPLANE_MODE_DETECTION"
                    val workManager = WorkManager.getInstance()
                    // With REPLACE, each resume swaps in a fresh schedule under the same unique
                    // name that start() cancels.
                    workManager.enqueueUniquePeriodicWork(workId, ExistingPeriodicWorkPolicy.REPLACE, notificationWorker)
                }
            } else {
                Logger2.log("#### registering manifest broadcast")
                // Before O the manifest receiver is enabled instead; DONT_KILL_APP keeps the app
                // process running through the component change.
                val receiver = ComponentName(context, AirPlaneModeReceiver::class.java)
                val pm = this.context.packageManager
                pm.setComponentEnabledSetting(receiver,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
            }
            // Logged after enabling, so on pre-O devices the receiver check in logSteeringEvent
            // already passes and the event is recorded.
            logSteeringEvent("Start Steering")
        } else {
            this.start()
        }
    }

    // Tears steering down: unregisters the listener and cancels the periodic job, or disables the
    // receiver, then stops the service through setEnabled(false).
    override fun start() {
        // Logged before unregistering; on pre-O devices the receiver is still enabled at this
        // point, so the event passes the logSteeringEvent gate.
        logSteeringEvent("Stop Steering")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Logger2.log("#### stopSteering unregistering dynamic broadcast and stop workmanager")
            Logger2.log("#### unregisterReceiver is called")
            networkInfo.unregister(this)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val workId = "AIRPLANE_MODE_DETECTION"
                val workManager = WorkManager.getInstance()
                // Must use the same name that resume enqueues, or the periodic job keeps running.
                workManager.cancelUniqueWork(workId)
            }
        } else {
            Logger2.log("#### stopSteering unregistering manifest broadcast")
            val receiver = ComponentName(context, AirPlaneModeReceiver::class.java)
            context.packageManager.setComponentEnabledSetting(receiver,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP)

        }
        // Stops the foreground service if it is running, and resets the session in either case.
        setEnabled(false)
    }


    override fun setState(status: InFlightState) {
        logSteeringEvent("updateSteeringState to " + status.name)
        steeringState.onNext(status)
    }

    // Returns the live subject itself, so holders can both observe it and emit into it without
    // going through setState.
    override fun getEvents(): BehaviorSubject<InFlightState> {
        return steeringState
    }


    // Stops the service and resets the session, but leaves the listener, the periodic job or the
    // receiver registered.
    override fun pause() {
        setEnabled(false)
    }

    private fun logSteeringEvent(eventLabel: String) {
        // Analytics gate: on O and later, the detector's static flag; before O, whether the
        // receiver component is enabled. When the gate is false, nothing is logged.
        val isEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) AirplaneModeDetector.isAirplaneModeDetectionActive() else isReceiverEnabled
        if (isEnabled) {
            Logger2.log("#### logging to kibana $eventLabel")
            val analytics = analyticsLazy.get()
            // Each event carries the label, the current SSID from networkInfo and the stored
            // in-flight user name, which defaults to empty when none is saved.
            val analyticsEvent = AnalyticsEvent.create()
                    .addParameter("label", eventLabel)
                    .addParameter("ssid", networkInfo.ssid)
                    .addParameter("user", configWrapper.mPrefs.getString("Preference.IN_FLIGHT_USER_NAME", ""))

            analytics.submitWithPriority("steering_inflight_state_debug", analyticsEvent, 4)

        }
    }

    // Reads the package manager on every access; a receiver still in its default state does not
    // count, because only the explicit ENABLED value matches.
    private val isReceiverEnabled: Boolean
        get() {
            val receiver = ComponentName(context, AirPlaneModeReceiver::class.java)
            return context.packageManager.getComponentEnabledSetting(receiver) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        }


}
