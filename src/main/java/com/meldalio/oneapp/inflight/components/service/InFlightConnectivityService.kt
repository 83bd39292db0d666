/*
 * Runs a foreground service that finds and joins an in-flight Wi-Fi network, signs in through the
 * network's portal and keeps checking that the session is live. Broadcast receivers and a
 * two-minute scan loop on a main-thread handler feed Wi-Fi, location and scan events into
 * checkConnectivityState and onWifiScanResults. Those methods join the first listed SSID and start
 * whitelist polling, which repeats with exponential backoff until it gets a 204 or a parsable 200
 * reply and then checks the blacklist URL. Non-204 blacklist replies are parsed and handed to
 * handleCommentSettings, which logs in, polls for the login result or schedules repeated blacklist
 * checks, and feeds each reply back into itself. Users see progress through
 * updateNotificationState, and stopService resets the shared fields connectedToInflight,
 * isPolling, retryCount and cycleCount and disposes compositeDisposable.
 */
package com.meldalio.oneapp.inflight.components.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import app.ui.AnalyticsEvent
import app.ui.AuthenticationReply
import app.ui.CommentSettings
import app.ui.ConfigWrapper
import app.ui.Environment
import app.ui.EventTracker
import app.ui.InFlightConfig
import app.ui.InFlightComponent
import app.ui.InFlightDataManager
import app.ui.PreferencesHolder
import app.ui.InFlightState
import app.ui.InFlightController
import app.ui.ComponentProvider
import app.ui.NetworkInfo
import app.ui.NotificationUtil
import app.ui.PermissionRequester
import app.ui.R
import app.ui.Translator
import app.ui.InFlightXmlParser
import app.ui.XmlSettingsFinder
import com.meldalio.oneapp.inflight.components.landing.InFlightLandingActivity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservableDelay
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableObserveOn
import io.reactivex.internal.operators.observable.ObservableRepeatWhen
import io.reactivex.internal.operators.observable.ObservableRetryWhen
import io.reactivex.internal.operators.observable.ObservableSubscribeOn
import io.reactivex.internal.operators.observable.ObservableTakeUntilPredicate
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response
import timber.log.Timber
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import org.jsoup.parser.Parser
import org.xml.sax.SAXException
import java.io.IOException
import java.io.StringReader
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.xml.parsers.ParserConfigurationException
import kotlin.math.pow

@SuppressLint("BinaryOperationInTimber") class InFlightConnectivityService : Service() {

    @Inject lateinit var environment: Environment
    @Inject lateinit var mConnectivityUtil: NetworkInfo
    @Inject lateinit var mLanguageService: Translator
    @Inject lateinit var mAnalyticsUtil: EventTracker
    @Inject lateinit var inFlightSteering: InFlightController
    @Inject lateinit var mPermissionsUtil: PermissionRequester
    @Inject lateinit var inflightDataManager: InFlightDataManager
    /**
     * Holds the SSIDs this service will join. The list is loaded once in onCreate and compared by
     * exact string equality against scan results and against the connected SSID.
     */
    var inflightSsids: List<String> = ArrayList()
    /**
     * Both URLs come from the environment in onCreate. whiteListUrl is polled until the portal
     * lets traffic through, and blackListUrl is then checked: a 204 means the session is live, and
     * any other reply is handed to the login flow.
     */
    var whiteListUrl: String? = null
    var blackListUrl: String? = null
    /**
     * Both handlers run on the main thread. handler runs the delayed registration and the scan
     * loop, and notificationHandler runs only the debounced notification posts, so clearing one
     * handler never drops work queued on the other.
     */
    private var handler: Handler? = null
    private var notificationHandler: Handler? = null
    @Inject lateinit var mInFlightPreferences: PreferencesHolder
    @Inject lateinit var cmsNormalPreferences: ConfigWrapper
    /**
     * Sets how many whole minutes scanning may go on without finding an in-flight network before
     * checkScanTimeout ends the session as failed.
     */
    private var wifiScanDuration: Int = 0
    /**
     * Sets the number of full backoff cycles (four delays each) that the whitelist and login
     * chains may use before checkSessionCycle ends the session.
     */
    private var whiteListUrlDuration: Int = 0
    @Inject lateinit var mInFlightCmsSettingsProvider: InFlightConfig
    @Inject lateinit var mNotificationUtil: NotificationUtil
    lateinit var wifiManager: WifiManager
    /**
     * True once an in-flight SSID was joined or found already connected. While it is true,
     * scanning and connection attempts are skipped. It is cleared when Wi-Fi is found off or the
     * service stops.
     */
    var connectedToInflight: Boolean = false
    private var scanResultsReceiver: BroadcastReceiver? = null
    private var wifiStateReceiver: BroadcastReceiver? = null
    private var gpsReceiver: BroadcastReceiver? = null
    /**
     * Set when whitelist polling starts and cleared only by stopService. While it is set, a second
     * start does nothing and onWifiScanResults ignores new scans.
     */
    private var isPolling: Boolean = false
    /**
     * Portal credentials read from preferences in onCreate. An absent key gives an empty string,
     * and the value is passed as it is to the login call.
     */
    private var userName: String? = null
    private var password: String? = null
    private val compositeDisposable = CompositeDisposable()
    private var stateDisposable: Disposable? = null
    /**
     * retryCount indexes the backoff delay and is shared by the whitelist and login chains.
     * cycleCount counts how often retryCount has wrapped around at 4.
     */
    private var retryCount = 0
    private var cycleCount = 0
    /**
     * Holds the last state sent to updateNotificationState, so an unchanged state is not posted as
     * a notification again.
     */
    private var currentState: InFlightState? = null
    /**
     * Marks the start of the scanning window, set in onCreate. checkScanTimeout measures from this
     * time, not from onStartCommand.
     */
    private var scanStartTime: Long = -1
    var ssid: String? = null
    /**
     * Holds the most recent non-empty portal login URL. It is reused when a poll reply carries no
     * URL of its own.
     */
    private var lastLoginUrl: String = ""

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Injection must happen first, because every setting read below goes through injected
     * providers.
     */
    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        (ComponentProvider.getComponent() as InFlightComponent).inject(this)
        // A missing SSID list becomes an empty one, so no scan result ever matches and scanning
        // can only end by timeout.
        inflightSsids = mInFlightCmsSettingsProvider.inFlightCmsSettings.getflightssids() ?: ArrayList()
        wifiScanDuration =
            mInFlightCmsSettingsProvider.inFlightSessionTrackingSettings.wifiScanDuration
        whiteListUrlDuration =
            mInFlightCmsSettingsProvider.inFlightSessionTrackingSettings.whiteListUrlDuration
        scanStartTime = System.currentTimeMillis()
        userName = cmsNormalPreferences.mPrefs.getString("Preference.IN_FLIGHT_USER_NAME", "")
        password = cmsNormalPreferences.mPrefs.getString("Preference.IN_FLIGHT_PASSWORD", "")
        whiteListUrl = environment.getInFlightWhiteListUrl()
        blackListUrl = environment.getInFlightBlackListUrl()
        handler = Handler()
        notificationHandler = Handler()
        wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The controller's events are subscribed for the service's whole lifetime, and only
        // ELIGIBLE_ALL_PERMISSION_GIVEN triggers registration. No error consumer is given, so
        // errors go to the global RxJava error handler.
        stateDisposable = inFlightSteering.getEvents().subscribe({ state -> onPermissionsGranted(this, state) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
    }

    /**
     * The stop action tears everything down and records the session as not failed. Any other
     * intent, including a null one, moves the service to the foreground and schedules work if the
     * user is eligible. START_NOT_STICKY means the system does not recreate the service after
     * killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (ACTION_STOP_FOREGROUND_SERVICE == intent?.action) {
            Timber.i("#### Received Stop Foreground Intent")
            trackSessionState("Session failed ${false.toString()}")
            mInFlightPreferences.store.putBoolean("Preferences.inflight.PREF_HAS_INFLIGHT_SESSION_FAILED", false)
            stopService()
            return START_NOT_STICKY
        } else {
            // Notification id 301 is also used by showStateNotification, so later state
            // notifications replace this one rather than adding new ones.
            startForeground(301, buildNotification(R.string.inflight_notification_initial_title, R.string.inflight_notification_initial_description))
            Timber.i("#### Starting notification")
            var isShow = false
            // Eligibility is false when the key is absent, and the service then stops right after
            // going to the foreground.
            if (cmsNormalPreferences.mPrefs.contains("Preference.IN_FLIGHT_ELIGIBILITY")) {
                isShow = cmsNormalPreferences.mPrefs.getBoolean("Preference.IN_FLIGHT_ELIGIBILITY", false)
            }
            if (isShow) {
                // Registration runs 500 ms later, but the periodic scan loop starts only after 2
                // minutes. The first scans therefore come from checkConnectivityState and the scan
                // broadcast, not from the loop.
                handler?.postDelayed({ registerIfPermitted(this) }, 500L)
                handler?.postDelayed({ scanWifiPeriodically(this) }, 120000L)
            } else {
                stopService()
            }
        }
        return START_NOT_STICKY
    }

    /**
     * On Android O and later, receivers are registered and state is checked only when both Wi-Fi
     * permissions are granted. Without them the state becomes ELIGIBLE_PERMISSIONS_MISSING and
     * nothing is registered. Earlier versions register without any check.
     */
    private fun checkPermissionsAndRegister() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context: Context = applicationContext
            val hasWifiPermission = (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_WIFI_STATE
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED)

            if (hasWifiPermission) {
                registerWifiReceivers()
                checkConnectivityState()
            } else {
                updateNotificationState(InFlightState.ELIGIBLE_PERMISSIONS_MISSING)
            }
        } else {
            registerWifiReceivers()
            checkConnectivityState()
        }
    }

    /**
     * Sends the state to the controller at once but debounces the notification: a new state
     * cancels any pending post and posts its own 2 s later. For example, LOADING followed by
     * TRYING_TO_CONNECT_TO_INTERNET within 2 s shows only the second. Repeating the same state
     * does not restart the timer.
     */
    private fun updateNotificationState(state: InFlightState) {
        inFlightSteering.setState(state)
        Timber.i("#### update notification with ${state.toString()}")
        if (currentState != state) {
            notificationHandler?.removeCallbacksAndMessages(null)
            notificationHandler?.postDelayed({ showStateNotification(this, state) }, 2000L)
        }
        // Assigned even when the state is unchanged, so the comparison always uses the newest
        // state. States set directly by onPermissionsGranted or stopService also take part in the
        // comparison.
        currentState = state
    }

    /**
     * Maps Wi-Fi and GPS status to a state in priority order: both off, then Wi-Fi off, then GPS
     * off while not connected, then simply not connected. The last case also starts a scan, whose
     * results arrive through the scan receiver. With Wi-Fi on and the network already joined,
     * nothing happens.
     */
    private fun checkConnectivityState() {
        val wifiEnabled = mConnectivityUtil.isWifiEnabled()
        // Below Android M, location counts as on, so only Wi-Fi decides the state there.
        var gpsEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val manager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        Timber.i("#### Checking wifi state ${wifiEnabled.toString()}")
        Timber.i("#### Checking gps state ${gpsEnabled.toString()}")
        trackSessionState("wifi status is $wifiEnabled and gps status is $gpsEnabled and isConnectedToInflight is $connectedToInflight")
        // Forgetting the connection while Wi-Fi is off lets the next check or scan start over once
        // Wi-Fi is back.
        if (!wifiEnabled) {
            connectedToInflight = false
        }
        if (!gpsEnabled && !wifiEnabled) {
            updateNotificationState(InFlightState.ENABLE_WIFI_LOCATION)
        } else if (!wifiEnabled) {
            updateNotificationState(InFlightState.ENABLE_WIFI)
        } else if (!gpsEnabled && !connectedToInflight) {
            updateNotificationState(InFlightState.ENABLE_LOCATION)
        } else if (!connectedToInflight) {
            updateNotificationState(InFlightState.LOADING)
            wifiManager.startScan()
        }
    }

    /**
     * Synchronized on the service instance, so calls from the scan receiver and from the scan loop
     * never interleave while they read and set connectedToInflight.
     */
    @Synchronized private fun onWifiScanResults() {
        // Once whitelist polling runs, new results are ignored entirely, including the LOADING
        // update below.
        if (isPolling) {
            return
        }
        updateNotificationState(InFlightState.LOADING)
        var isconnectedInternal = false
        val scanResultsInternal: List<ScanResult> = wifiManager.scanResults
        // An empty scan counts toward the scan timeout in the same way as a scan with no listed
        // SSID.
        if (scanResultsInternal.isEmpty()) {
            Timber.d("#### Empty Wifi scan came ")
            checkScanTimeout()
            return
        }
        if (!connectedToInflight) {
            // The first listed SSID wins. The flag and state are set right after connectToNetwork,
            // and the loop breaks once polling has started.
            for (scanResult in scanResultsInternal) {
                Timber.d("#### scan result with SSID ${scanResult.SSID} - ${scanResult.capabilities}")
                if (inflightSsids.contains(scanResult.SSID)) {
                    Timber.i("#### start connecting to inflight wifi ${scanResult.SSID}")
                    mConnectivityUtil.connectToNetwork(scanResult)
                    isconnectedInternal = true
                }
                if (isconnectedInternal) {
                    connectedToInflight = true
                    updateNotificationState(InFlightState.TRYING_TO_CONNECT_TO_INTERNET)
                    Timber.i("#### got connected to inflight wifi")
                    startWhitelistPolling()
                    break
                }
            }
            if (!isconnectedInternal) {
                Timber.i("#### wifi scan has no eligible ssid")
                checkScanTimeout()
            }
        }
    }

    /**
     * Ends the session as failed once more whole minutes than wifiScanDuration have passed since
     * onCreate. toMinutes truncates, so with wifiScanDuration 10 a check at 10 min 59 s passes and
     * a check at 11 min stops the service. The check runs only when a scan or connection event
     * arrives.
     */
    private fun checkScanTimeout() {
        val currentTime = System.currentTimeMillis()
        val timeSinceScanStart = currentTime - scanStartTime
        val minutesLapsed = TimeUnit.MILLISECONDS.toMinutes(timeSinceScanStart)
        trackSessionState("$minutesLapsed minutes have lapsed and wifiScanDuration is $wifiScanDuration and scan result count is  ${wifiManager.scanResults.size}")
        if (minutesLapsed > wifiScanDuration) {
            Timber.d("#### Empty or useless Wifi scan came for more than $wifiScanDuration minutes")
            trackSessionState("Session failed ${true.toString()}")
            mInFlightPreferences.store.putBoolean("Preferences.inflight.PREF_HAS_INFLIGHT_SESSION_FAILED", true)
            stopService()
        }
    }

    /**
     * Polls the whitelist URL until the portal grants access, then starts blacklist polling from
     * the completion callback. Errors and unaccepted replies both wait a backoff delay before the
     * next call, using the shared counters.
     */
    private fun startWhitelistPolling() {
        if (!isPolling) {
            isPolling = true
            trackSessionState("Whitelist url polling began")
            var observable: Observable<Response<String>> = inflightDataManager.callUrl(whiteListUrl)
            // every operator step passes through the global assembly hook, if one is set
            var step: Observable<Response<String>> = ObservableRetryWhen(observable) { attempts -> applyRetryWhen(this, attempts) }
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            // repeatWhen wraps the retry stage, so a call that completed without ending the chain
            // is delayed and made again, just as an error is.
            step = ObservableRepeatWhen(observable) { completions -> applyRepeatWhen(this, completions) }
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            // takeUntil with a predicate forwards the accepted reply and then completes, which
            // disposes the repeat and retry stages upstream.
            step = ObservableTakeUntilPredicate(observable) { response -> checkLoginResponse(response) }
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            step = ObservableSubscribeOn(observable, Schedulers.io())
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            // Results are delivered on the main thread, where onWhitelistPollComplete changes
            // service fields and starts blacklist polling.
            step = ObservableObserveOn(observable, AndroidSchedulers.mainThread(), false, Observable.bufferSize())
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            // The next callback only logs. The reply that ended the chain is not used further, and
            // the blacklist check decides what happens next.
            val disposable = observable.subscribe(
                { logPollStart(this) },
                { e -> logPollError(e) },
                { onWhitelistPollComplete(this) },
                Functions.emptyConsumer())
            compositeDisposable.add(disposable)
        } else {
            Timber.d("### polling already going on")
            return
        }
    }

    /**
     * Gives the backoff for a failed whitelist request. checkSessionCycle may stop the service
     * before the delay is computed, and the returned timer's single tick makes retryWhen
     * resubscribe.
     */
    private fun retryDelayCall(): ObservableSource<*> {
        Timber.d("#### flatMap retryWhen, call response $retryCount")
        checkSessionCycle()
        val delay = nextBackoffDelay()
        return Observable.timer(delay, TimeUnit.SECONDS)
    }

    /**
     * Gives the same backoff for a whitelist call that completed without being accepted, using the
     * same counters.
     */
    private fun repeatDelayCall(): ObservableSource<*> {
        Timber.d("#### flatMap repeatWhen, call response $retryCount")
        checkSessionCycle()
        val delay = nextBackoffDelay()
        return Observable.timer(delay, TimeUnit.SECONDS)
    }

    /**
     * Returns 2^retryCount × 30 seconds and then increments retryCount. Because checkSessionCycle
     * wraps the counter at 4, the sequence restarts after 240 s, and one full cycle waits 450 s in
     * total.
     */
    private fun nextBackoffDelay(): Long {
        // 30 s, 60 s, 120 s, 240 s
        val currentDelay = 2.0.pow(retryCount++.toDouble()).toInt() * 30
        Timber.d("#### current delay is of ${currentDelay}seconds")
        return currentDelay.toLong()
    }

    /**
     * Checks once whether traffic already flows: the first reply, whatever its status, ends the
     * chain. Errors are retried every 30 s with no limit. maxSessionTime is -1 after whitelist
     * polling, or the session time the portal reported after a successful login.
     */
    private fun startBlacklistPolling(maxSessionTime: Int) {
        trackSessionState("Blacklist url is hit $maxSessionTime")
        var observable: Observable<Response<String>> = inflightDataManager.callUrl(blackListUrl)
        var step: Observable<Response<String>> = ObservableRetryWhen(observable) { errors -> applyBlacklistRetryLimit(errors) }
        observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
        step = ObservableTakeUntilPredicate(observable) { response -> hasBlacklistResponse(response) }
        observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
        step = ObservableSubscribeOn(observable, Schedulers.io())
        observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
        // Unlike whitelist polling, results arrive on an io thread, so onBlacklistResponse and
        // everything it calls run off the main thread.
        step = ObservableObserveOn(observable, Schedulers.io(), false, Observable.bufferSize())
        observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
        compositeDisposable.add(observable.subscribe(
            { response -> onBlacklistResponse(this, maxSessionTime, response) },
            { e -> logBlacklistError(e) },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()))
    }

    /**
     * Acts on parsed portal markup and is the hub that login, poll and blacklist replies all
     * return to. A redirect starts a login, and a poll notification schedules a result poll. A
     * reply, direct or polled, is judged by its code: 50 leads to blacklist checks with the
     * session time, 100 or 105 marks authentication as failed, and other codes poll again. A null
     * input only records analytics.
     */
    private fun handleCommentSettings(accessGatewayResponse: CommentSettings?) {
        if (accessGatewayResponse == null) {
            Timber.d("##### No wispr tags found")
            trackSessionState("No wispr tags found")
        } else {
            val accessGateWayParam = accessGatewayResponse.wispAccessGatewayParam
            if (accessGateWayParam.redirect != null) {
                trackSessionState("wispr tags found and redirect came")
                // An empty login URL is still used for this request. Only a non-empty one replaces
                // lastLoginUrl for later polls.
                val loginUrl = accessGateWayParam.redirect.loginURL
                if (!loginUrl.isNullOrEmpty()) {
                    lastLoginUrl = loginUrl
                }
                // The login request draws on the same backoff counters as whitelist polling, so
                // checkSessionCycle can also end the session during login. It ends at its first
                // reply, which onAuthResponse parses and feeds back into this method.
                var observable: Observable<Response<String>> = inflightDataManager.login(loginUrl, userName, password)
                var step: Observable<Response<String>> = ObservableRetryWhen(observable) { attempts -> applyAuthRetryWhen(this, attempts) }
                observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
                step = ObservableRepeatWhen(observable) { completions -> applyAuthRepeatWhen(this, completions) }
                observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
                step = ObservableTakeUntilPredicate(observable) { response -> hasAuthResponse(response) }
                observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
                step = ObservableSubscribeOn(observable, Schedulers.io())
                observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
                step = ObservableObserveOn(observable, Schedulers.io(), false, Observable.bufferSize())
                observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
                compositeDisposable.add(observable.subscribe(
                    { response -> onAuthResponse(this, loginUrl, response) },
                    { e -> logAuthError(e) },
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()))

            } else if (accessGateWayParam.pollNotification != null) {
                // A delay of zero or less becomes 5 s inside pollLoginResult.
                val loginResultsURL = accessGatewayResponse.wispAccessGatewayParam.pollNotification.loginResultsURL
                val delay = accessGatewayResponse.wispAccessGatewayParam.pollNotification.delay
                Timber.d("##### Got the poll login response  $loginResultsURL with delay of $delay  seconds")
                trackSessionState("Got the poll login response  $loginResultsURL with delay of $delay  seconds")
                pollLoginResult(loginResultsURL, delay)
            } else {
                // A poll reply is used only when no direct authentication reply is present.
                var authReply: AuthenticationReply? = accessGateWayParam.authenticationReply
                Timber.d("#### authreply is ${authReply.toString()}")
                if (authReply == null) {
                    authReply = accessGateWayParam.authenticationPollReply
                    Timber.d("#### authpollreply is ${authReply.toString()}")
                }
                if (authReply != null) {
                    val responseCode = authReply.responseCode
                    trackSessionState("wispr tags found and authReply came ${responseCode.toString()}")
                    Timber.d("##### pollLoginResultWithDelay Got the login response  $responseCode")
                    when (responseCode) {
                        50 -> {
                            Timber.d("##### pollLoginResultWithDelay Got the login response success")
                            startBlacklistPolling(authReply.maxSessionTime)
                        }
                        // The reply message goes to analytics with value 0. The matching event
                        // with value 1 is sent by onBlacklistResponse.
                        100, 105 -> {
                            Timber.d("##### pollLoginResultWithDelay Got the login response fail ")
                            val replyMessage = authReply.replyMessage
                            val event = AnalyticsEvent.create()
                            event.params.put("value", "0")
                            event.params.put("label", replyMessage)
                            mAnalyticsUtil.trackPair("Inflight WiFi", "landing_inflight_wifi_internet_status", event)
                            updateNotificationState(InFlightState.AUTH_FAILED)
                        }
                        else -> {
                            // Other codes without a results URL are dropped unless the code is
                            // 201. A 201 with no URL polls lastLoginUrl, because pollLoginResult
                            // falls back to it.
                            if (authReply.loginResultsUrl != null || responseCode == 201) {
                                Timber.d("##### pollLoginResultWithDelay Got the login response polling ")
                                pollLoginResult(authReply.loginResultsUrl, authReply.delay)
                            }
                        }
                    }
                } else {
                    trackSessionState("Got the empty wispr response")
                    Timber.d("##### Got the empty wispr response")
                }
            }
        }
    }

    /**
     * Resets all shared state so nothing keeps running: counters, flags, both handlers' queued
     * tasks, all Rx chains and all receivers. currentState is set directly so no delayed
     * notification gets queued, and stopForeground(true) removes the notification before stopSelf.
     */
    private fun stopService() {
        Timber.d("##### Stop service${connectedToInflight.toString()}")
        connectedToInflight = false
        isPolling = false
        retryCount = 0
        cycleCount = 0
        handler?.removeCallbacksAndMessages(null)
        notificationHandler?.removeCallbacksAndMessages(null)
        // Disposing a CompositeDisposable is final: anything added to it later is disposed at
        // once, so no chain can restart on this instance.
        compositeDisposable.dispose()
        compositeDisposable.clear()
        unregisterReceivers()
        currentState = InFlightState.INITIALIZED
        inFlightSteering.setState(InFlightState.INITIALIZED)
        stopForeground(true)
        stopSelf()
    }

    /**
     * Each receiver is unregistered in its own try block, so one failure does not leave the others
     * registered. A field is set to null only after its unregister succeeds.
     */
    private fun unregisterReceivers() {
        if (scanResultsReceiver != null) {
            try {
                unregisterReceiver(scanResultsReceiver)
                scanResultsReceiver = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (wifiStateReceiver != null) {
            try {
                unregisterReceiver(wifiStateReceiver)
                wifiStateReceiver = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (gpsReceiver != null) {
            try {
                unregisterReceiver(gpsReceiver)
                gpsReceiver = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the notification for a state and reports it to analytics on every build. Tapping it
     * opens InFlightLandingActivity with the from-notification extra. Request code 0 with
     * FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras.
     */
    private fun buildNotification(title: Int, description: Int): Notification {

        trackPushNotification(title, description)

        val notificationIntent = Intent(this, InFlightLandingActivity::class.java)
        notificationIntent.putExtra(InFlightLandingActivity.getFromNotificationExtra(), true)
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // The translated description is used both as the short text and as the expanded big text.
        val text = mLanguageService.getFormattedTranslation(description).toString()
        return NotificationCompat.Builder(this, DEFAULT_CHANNEL_ID)
            .setContentTitle(mLanguageService.getFormattedTranslation(title).toString())
            .setContentText(text as CharSequence)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent)
            .setColor(mNotificationUtil.getNotificationColor())
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .build()
    }

    /**
     * Reports the notification with its English title and text, whatever the device language is.
     * The isInitialized guard skips reporting before injection, and any other exception is only
     * logged, so analytics never breaks building a notification.
     */
    private fun trackPushNotification(title: Int, description: Int) {
        try {
            if (this::mAnalyticsUtil.isInitialized) {
                val dataList = HashMap<String, String>()
                dataList["gcm_notificationType"] = "Inflight WiFi"
                dataList["category"] = "Inflight WiFi"
                dataList["pushType"] = "Inflight Local"
                dataList["label"] = Translator.createLocalizedResources(applicationContext, Locale("en")).getString(title)
                dataList["text"] = Translator.createLocalizedResources(applicationContext, Locale("en")).getString(description)
                mAnalyticsUtil.submitParams(dataList, "custom_pushreceived")
            }
        } catch (e: Exception) {
            Timber.e(e,"Error in trackPushNotification")
        }
    }

    /**
     * Gives the backoff for a failed login request, with the same counters and cycle rule as
     * retryDelayCall.
     */
    private fun retryDelayAgain(): ObservableSource<*> {
        Timber.d("#### flatMap retryWhen, call response $retryCount")
        checkSessionCycle()
        return Observable.timer(
            nextBackoffDelay(),
            TimeUnit.SECONDS
        )
    }

    private fun repeatDelayAgain(): ObservableSource<*> {
        Timber.d("#### flatMap repeatWhen, call response $retryCount")
        checkSessionCycle()
        return Observable.timer(
            nextBackoffDelay(),
            TimeUnit.SECONDS
        )
    }

    /**
     * Waits delay seconds, or 5 s if the portal gave zero or less, and then polls the login
     * results URL. The map step starts the poll and returns its Disposable. The main-thread
     * subscriber adds that Disposable to compositeDisposable, so stopService also cancels the poll
     * itself.
     */
    private fun pollLoginResult(loginUrl: String?, delay: Int) {
        var pollDelay = delay
        if (pollDelay <= 0) {
            pollDelay = 5
        }
        // an empty url falls back to the last known one
        val pollUrl = if (!loginUrl.isNullOrEmpty()) {
            lastLoginUrl = loginUrl
            loginUrl
        } else {
            lastLoginUrl
        }

        val timer: Observable<Long> = Observable.timer(pollDelay.toLong(), TimeUnit.SECONDS)
        var step: Observable<Disposable> = ObservableMap(timer) { _ -> pollLoginResultWithDelay(this, pollUrl) }
        var observable: Observable<Disposable> = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
        step = ObservableObserveOn(observable, AndroidSchedulers.mainThread(), false, Observable.bufferSize())
        observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
        compositeDisposable.add(observable.subscribe({ disposable -> compositeDisposable.add(disposable) }, Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()))
    }

    /**
     * Runs before each backoff delay. When four delays have been used, it counts a cycle and
     * restarts the delays. Once cycleCount reaches whiteListUrlDuration, the session is stored as
     * failed and the service stops. With whiteListUrlDuration 2, that happens on the ninth backoff
     * request, after 2 × 450 s of waiting.
     */
    private fun checkSessionCycle() {
        if (retryCount == 4) {
            cycleCount++
            Timber.d("#### cycle number is $cycleCount")
            retryCount = 0
            if (cycleCount >= whiteListUrlDuration) {
                Timber.d("#### cycle number is more than defined $whiteListUrlDuration")
                trackSessionState("cycle number is more than defined $whiteListUrlDuration")
                trackSessionState("Session failed ${true.toString()}")
                mInFlightPreferences.store.putBoolean("Preferences.inflight.PREF_HAS_INFLIGHT_SESSION_FAILED", true)
                stopService()
            }
        }
    }

    /**
     * Only the controller subscription is disposed here. The rest of the teardown is in
     * stopService, which ends with stopSelf.
     */
    override fun onDestroy() {
        super.onDestroy()
        stateDisposable?.dispose()
        Timber.i("#### service destroyed")
    }

    /**
     * Sends a debug analytics event with the label, the current ssid and the user name. ssid stays
     * null until the scan receiver sees an auto-joined in-flight network.
     */
    private fun trackSessionState(label: String) {
        val event = AnalyticsEvent.create()
        event.params.put("label", label)
        event.params.put("ssid", ssid)
        event.params.put("user", userName)
        mAnalyticsUtil.submitWithPriority("steering_inflight_state_debug", event, 4)
    }


    /**
     * Unregisters first, so repeated calls from permission events never leave duplicate receivers.
     * The three receivers handle scan results, network state changes and location provider
     * changes.
     */
    private fun registerWifiReceivers() {
        unregisterReceivers()

        // Scan results matter only while Wi-Fi is on and no in-flight network is joined. A
        // connection status of 3 goes to onWifiScanResults to pick and join a network. Otherwise
        // the connected SSID decides between three cases: an auto-joined listed network, Android's
        // placeholder for an SSID it cannot read, or some other network, which also counts toward
        // the scan timeout.
        scanResultsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Timber.i("#### Wifi scan broadcast came ${connectedToInflight.toString()}")
                if (wifiManager.isWifiEnabled) {
                    if (!connectedToInflight) {

                        val ssid = mConnectivityUtil.getConnectedSsid()
                        Timber.i("#### wifi connectivity status is ${mConnectivityUtil.getWifiConnectionStatus()}")
                        Timber.i("#### wifi connected to ssid  $ssid")
                        if (mConnectivityUtil.getWifiConnectionStatus()
                                .toInt() == 3
                        ) {
                            Timber.i("#### user not connected, so we try to connect programatically")
                            onWifiScanResults()
                        } else if (inflightSsids.contains(ssid)) {
                            // The local ssid shadows the field, hence the qualified assignment.
                            this@InFlightConnectivityService.ssid = ssid
                            Timber.i("#### wifi connected  automatically to ssid $ssid")
                            updateNotificationState(InFlightState.TRYING_TO_CONNECT_TO_INTERNET)
                            connectedToInflight = true
                            startWhitelistPolling()
                        } else if (ssid == "<unknown ssid>") {
                            Timber.i("#### wifi connected  automatically to unknown ssid ${mConnectivityUtil.getConnectedSsid()}")
                            updateNotificationState(InFlightState.ENABLE_LOCATION)
                        } else if (ssid.length > 1) {
                            Timber.i("#### wifi connected  automatically to some other ssid ${mConnectivityUtil.getConnectedSsid()}")
                            checkScanTimeout()
                            updateNotificationState(InFlightState.CONNECTED_TO_UNKNOWN)
                        }


                    } else {
                        Timber.i("#### Already connected to inflight wifi, ignoring wifi scan ")
                    }
                } else {
                    Timber.i("#### Wifi scan broadcast came but wifi is off, hence ignoring")
                }
            }
        }
        registerReceiver(scanResultsReceiver, IntentFilter().apply {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        })

        // Every network state change re-runs the connectivity check, even mid-session, so turning
        // Wi-Fi off clears connectedToInflight at once.
        wifiStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                Timber.i("#### Wifi change broadcast came ${mConnectivityUtil.isWifiEnabled().toString()}")
                checkConnectivityState()
            }
        }
        registerReceiver(wifiStateReceiver, IntentFilter().apply {
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        })

        // Location changes are re-checked only while no in-flight network is joined, because
        // checkConnectivityState's location-only branch needs that condition anyway.
        gpsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val manager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                Timber.d("#### user modified gps ${manager.isProviderEnabled(LocationManager.GPS_PROVIDER)}")
                if (!connectedToInflight) {
                    checkConnectivityState()
                }
            }

        }
        registerReceiver(gpsReceiver, IntentFilter().apply {
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        })
    }

    /**
     * These static helpers are called from lambdas and Rx callbacks. Each one takes the service
     * explicitly and reads or writes its private fields.
     */
    companion object {
        private const val DEFAULT_CHANNEL_ID = "DEFAULT_CHANNEL_ID"
        private const val ACTION_STOP_FOREGROUND_SERVICE = "STOP_SERVICE"
        /**
         * Fixed delay in seconds before retrying a failed blacklist check or a failed login result
         * poll.
         */
        private const val MAX_DELAY = 30

        /**
         * Reacts only to ELIGIBLE_ALL_PERMISSION_GIVEN: it records that state as current without a
         * notification and registers the receivers. All other states are ignored.
         */
        @JvmStatic
        fun onPermissionsGranted(application: InFlightConnectivityService, event: InFlightState) {
            when (event) {
                InFlightState.ELIGIBLE_ALL_PERMISSION_GIVEN -> {
                    Timber.i("#### Permissions given")
                    application.currentState = event
                    application.checkPermissionsAndRegister()
                }
                else -> {
                }
            }
        }
        /**
         * Scans every 2 minutes while not connected. When startScan refuses or throws, the cached
         * results are processed directly. The next tick is posted in finally, inside the connected
         * check, so the loop stops for good if connectedToInflight is true when a tick runs.
         */
        @JvmStatic fun scanWifiPeriodically(service: InFlightConnectivityService) {
            if (!service.connectedToInflight){
                try {
                    if (service.mConnectivityUtil.isWifiEnabled()) {
                        val result = service.wifiManager.startScan()
                        if (!result) {
                            service.onWifiScanResults()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    service.onWifiScanResults()
                } finally {
                    service.handler?.postDelayed({ scanWifiPeriodically(service) }, 120000L)
                }
            }
        }
        /**
         * Replaces the foreground notification (id 301) with the title and text tied to the state.
         */
        @JvmStatic fun showStateNotification(service: InFlightConnectivityService, event: InFlightState) {
            val title = event.notificationTitleResId
            val description = event.notificationDescriptionResId
            val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(301, service.buildNotification(title, description))
        }
        /**
         * Each error becomes a backoff timer. maxConcurrency Integer.MAX_VALUE maps every error
         * without queueing, and retryWhen resubscribes when the timer fires.
         */
        @JvmStatic fun applyRetryWhen(service: InFlightConnectivityService, attempts: Observable<Throwable>): ObservableSource<*> {
            Timber.d("#### retryWhen, call")
            return attempts.flatMap({ _ -> retryDelayCall(service) }, false, Integer.MAX_VALUE, Observable.bufferSize())
        }
        /**
         * Turns each completion into a backoff timer in the same way, driving repeatWhen.
         */
        @JvmStatic fun applyRepeatWhen(service: InFlightConnectivityService, handler: Observable<Any>): ObservableSource<*> {
            Timber.d("#### repeatWhen, call")
            return handler.flatMap({ _ -> repeatDelayCall(service) }, false, Integer.MAX_VALUE, Observable.bufferSize())
        }
        @JvmStatic fun logPollStart(service: InFlightConnectivityService) {
            Timber.d("#### onNext response ${service.whiteListUrl}")
        }
        @JvmStatic fun logPollError(e: Throwable) {
            Timber.d("#### onError1 response ${e.message}")
            e.printStackTrace()
        }
        /**
         * Runs once whitelist polling has accepted a reply. The counters are reset so later login
         * backoff starts fresh at 30 s, and the blacklist is checked with no known session time
         * (-1).
         */
        @JvmStatic fun onWhitelistPollComplete(service: InFlightConnectivityService) {
            Timber.d("#### onCompleted response ${service.whiteListUrl}")
            service.retryCount = 0
            service.cycleCount = 0
            service.startBlacklistPolling(-1)
        }
        /**
         * Delays each error by MAX_DELAY seconds and then resubscribes. There is no count, so an
         * unreachable blacklist URL is retried every 30 s until the service stops.
         */
        @JvmStatic fun applyBlacklistRetryLimit(handler: Observable<Throwable>): ObservableSource<*> {
            Timber.d("#### invokeBlackListedUrl retryWhen, call")
            val delayed = ObservableDelay(
                handler,
                MAX_DELAY.toLong(),
                TimeUnit.SECONDS,
                Schedulers.computation(),
                false
            )
            val hook = RxJavaPlugins.getOnObservableAssembly()
            if (hook != null) {
                return RxJavaPlugins.onAssembly(delayed)
            }
            return delayed
        }
        /**
         * RxJava 2 never emits null, so the first reply ends the blacklist check.
         */
        @JvmStatic fun hasBlacklistResponse(next: Response<String>?): Boolean {
            Timber.d("#### invokeBlackListedUrl takeUntil, call response ")
            return next != null
        }
        /**
         * A 204 means traffic flows: the benefit flag and a success event are recorded, the
         * connected state is shown and repeated blacklist checks are scheduled. Any other status
         * is treated as a portal page and passed to handleCommentSettings.
         */
        @JvmStatic fun onBlacklistResponse(service: InFlightConnectivityService, maxSessionTime: Int, next: Response<String>) {
            Timber.d("#### invokeBlackListedUrl onNext response ${service.blackListUrl}")
            if (next.raw().code() == HttpURLConnection.HTTP_NO_CONTENT) {
                service.mInFlightPreferences.store.putBoolean("Preferences.inflight.HAS_BENEFITED_FROM_INFLIGHT", true)
                val event = AnalyticsEvent.create()
                event.params.put("value", "1")
                service.mAnalyticsUtil.trackPair("Inflight WiFi", "landing_inflight_wifi_internet_status", event)
                service.updateNotificationState(InFlightState.INFLIGHT_CONNECTED)
                Timber.d("##### startPollingBlackListURL $maxSessionTime")
                service.trackSessionState("Blacklist url polling began $maxSessionTime")
                // with a known session time, polling starts 5 minutes before it ends
                var nextSessionTime = 300
                // For example, maxSessionTime 3600 waits 3300 s and then checks every 60 s. With
                // no session time (-1 or 0), it waits 300 s and checks every 300 s.
                var frequency = 300
                if (maxSessionTime > 0) {
                    nextSessionTime = maxSessionTime - 300
                    frequency = 60
                }
                Timber.d("##### startPollingBlackListURL delay is $nextSessionTime")
                Timber.d("##### startPollingBlackListURL frequency is $frequency")
                val timer: Observable<Long> = Observable.timer(
                    nextSessionTime.toLong(),
                    TimeUnit.SECONDS
                )
                // The map starts the repeated check and returns its Disposable, which is added to
                // compositeDisposable on the main thread so stopService cancels it.
                var step: Observable<Disposable> = ObservableMap(timer) { _ -> pollBlackListWithDelay(service, frequency) }
                var observable: Observable<Disposable> = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
                step = ObservableObserveOn(observable, AndroidSchedulers.mainThread(), false, Observable.bufferSize())
                observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
                service.compositeDisposable.add(observable.subscribe({ disposable -> service.compositeDisposable.add(disposable) }, Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()))

            } else {
                val response = parseCommentSettings(next)
                service.handleCommentSettings(response)
            }
        }
        @JvmStatic fun logBlacklistError(e: Throwable) {
            Timber.d("#### invokeBlackListedUrl onError response ${e.message}")
            e.printStackTrace()
        }
        /**
         * Checks the blacklist every frequency seconds until it stops returning 204. A 204 reply
         * is dropped and the call is repeated after the delay, and errors are retried after the
         * same delay. The first other reply reaches onBlacklistPollResponse, which restarts the
         * login flow, and then the chain completes.
         */
        @JvmStatic fun pollBlackListWithDelay(service: InFlightConnectivityService, frequency: Int): Disposable {
            var observable: Observable<Response<String>> = service.inflightDataManager.callUrl(service.blackListUrl)
            var step: Observable<Response<String>> = ObservableRetryWhen(observable) { attempts -> applyBlacklistPollRepeat(service, frequency, attempts) }
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            step = ObservableRepeatWhen(observable) { completions -> applyBlacklistPollRepeatWhen(service, frequency, completions) }
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            step = ObservableTakeUntilPredicate(observable) { response -> hasPollResponse(response) }
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            // The filter comes after takeUntil, which completes only on a non-204, so together
            // they forward exactly that one reply.
            step = ObservableFilter(observable) { response -> isNotNoContentOnly(response) }
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            step = ObservableSubscribeOn(observable, Schedulers.io())
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            step = ObservableObserveOn(observable, Schedulers.io(), false, Observable.bufferSize())
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            return observable.subscribe(
                { response -> onBlacklistPollResponse(service, response) },
                { e -> logBlacklistPollError(e) },
                { logBlacklistPollDone() },
                Functions.emptyConsumer())
        }
        /**
         * Turns each login error into a timer from the shared backoff, through retryDelayAgain.
         */
        @JvmStatic fun applyAuthRetryWhen(service: InFlightConnectivityService, attempts: Observable<Throwable>): ObservableSource<*> {
            Timber.d("#### authenticate retryWhen, call")
            return attempts.flatMap({ _ -> retryDelayAgain(service) }, false, Integer.MAX_VALUE, Observable.bufferSize())
        }
        @JvmStatic fun applyAuthRepeatWhen(service: InFlightConnectivityService, handler: Observable<Any>): ObservableSource<*> {
            Timber.d("#### authenticate repeatWhen, call")
            return handler.flatMap({ _ -> repeatDelayAgain(service) }, false, Integer.MAX_VALUE, Observable.bufferSize())
        }
        /**
         * Any reply ends the login chain after one delivery.
         */
        @JvmStatic fun hasAuthResponse(next: Response<String>?): Boolean {
            Timber.d("#### authenticate takeUntil, call response ")
            return next != null
        }
        /**
         * A reply resets the backoff counters before parsing, so the next backoff starts again at
         * 30 s.
         */
        @JvmStatic fun onAuthResponse(service: InFlightConnectivityService, url: String?, next: Response<String>) {
            Timber.d("#### authenticate onNext response $url")
            service.retryCount = 0
            service.cycleCount = 0
            val response = parseCommentSettings(next)
            service.handleCommentSettings(response)
        }
        @JvmStatic fun logAuthError(e: Throwable) {
            Timber.d("#### authenticate onError response ${e.message}")
            e.printStackTrace()
        }
        /**
         * Polls the login results URL once. Errors are retried every MAX_DELAY seconds with no
         * limit. The first reply is parsed and handed to handleCommentSettings, which may schedule
         * another poll. The subscription is returned so pollLoginResult can track it.
         */
        @JvmStatic fun pollLoginResultWithDelay(service: InFlightConnectivityService, url: String?): Disposable {
            var observable: Observable<Response<String>> = service.inflightDataManager.callUrl(url)
            var step: Observable<Response<String>> = ObservableRetryWhen(observable) { errors -> applyPollRetryWhen(errors) }
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            step = ObservableTakeUntilPredicate(observable) { response -> isPollResponseDone(response) }
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            step = ObservableSubscribeOn(observable, Schedulers.io())
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            step = ObservableObserveOn(observable, Schedulers.io(), false, Observable.bufferSize())
            observable = RxJavaPlugins.getOnObservableAssembly().let { hook -> if (hook != null) RxJavaPlugins.onAssembly(step) else step }
            return observable.subscribe(
                { response -> onPollResponse(service, url, response) },
                { e -> logPollResponseError(e) },
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer())
        }
        /**
         * Fixed 30 s retry for failed result polls, with no attempt limit.
         */
        @JvmStatic fun applyPollRetryWhen(handler: Observable<Throwable>): ObservableSource<*> {
            Timber.d("#### pollLoginResultWithDelay retryWhen, call")
            val delayed = ObservableDelay(
                handler,
                MAX_DELAY.toLong(),
                TimeUnit.SECONDS,
                Schedulers.computation(),
                false
            )
            val hook = RxJavaPlugins.getOnObservableAssembly()
            if (hook != null) {
                return RxJavaPlugins.onAssembly(delayed)
            }
            return delayed
        }
        @JvmStatic fun isPollResponseDone(next: Response<String>?): Boolean {
            Timber.d("#### pollLoginResultWithDelay takeUntil, call response ")
            return next != null
        }
        /**
         * The response parameter holds the polled URL and is only logged.
         */
        @JvmStatic fun onPollResponse(service: InFlightConnectivityService, response: String?, next: Response<String>) {
            Timber.d("#### pollLoginResultWithDelay onNext response $response")
            val accessGatewayResponse = parseCommentSettings(next)
            service.handleCommentSettings(accessGatewayResponse)
        }
        @JvmStatic fun logPollResponseError(e: Throwable) {
            Timber.d("#### pollLoginResultWithDelay onError response ${e.message}")
            e.printStackTrace()
        }
        /**
         * Delays each error by frequency seconds before retrying. Once compositeDisposable is
         * disposed, it returns an error instead, which ends the chain rather than retrying.
         */
        @JvmStatic fun applyBlacklistPollRepeat(service: InFlightConnectivityService, frequency: Int, curAttempt: Observable<Throwable>): ObservableSource<*> {
            Timber.d("#### pollBlackListWithDelay retryWhen, call")
            if (!service.compositeDisposable.isDisposed()) {
                val delayed = ObservableDelay(
                    curAttempt,
                    frequency.toLong(),
                    TimeUnit.SECONDS,
                    Schedulers.computation(),
                    false
                )
                val hook = RxJavaPlugins.getOnObservableAssembly()
                return if (hook != null) RxJavaPlugins.onAssembly(delayed) else delayed
            } else {
                return Observable.error<Any>(Exception())
            }
        }
        /**
         * Uses the same delay and disposed check for completed calls, so each 204 is followed by
         * another call after frequency seconds.
         */
        @JvmStatic fun applyBlacklistPollRepeatWhen(service: InFlightConnectivityService, frequency: Int, curAttempt: Observable<Any>): ObservableSource<*> {
            Timber.d("#### repeatWhen, call")
            if (!service.compositeDisposable.isDisposed()) {
                val delayed = ObservableDelay(
                    curAttempt,
                    frequency.toLong(),
                    TimeUnit.SECONDS,
                    Schedulers.computation(),
                    false
                )
                val hook = RxJavaPlugins.getOnObservableAssembly()
                return if (hook != null) RxJavaPlugins.onAssembly(delayed) else delayed
            } else {
                return Observable.error<Any>(Exception())
            }
        }
        /**
         * True for any status except 204, so takeUntil completes after the first non-204 reply.
         */
        @JvmStatic fun hasPollResponse(next: Response<String>): Boolean {
            Timber.d("#### takeUntil, call response ${next.raw().code()}")
            return next.raw().code() != HttpURLConnection.HTTP_NO_CONTENT
        }
        @JvmStatic fun isNotNoContentOnly(next: Response<String>): Boolean {
            return next.raw().code() != HttpURLConnection.HTTP_NO_CONTENT
        }
        /**
         * A non-204 reply from the repeated check is treated as a portal page and sent back into
         * the login flow.
         */
        @JvmStatic fun onBlacklistPollResponse(service: InFlightConnectivityService, next: Response<String>) {
            Timber.d("#### pollBlackListWithDelay onNext response ${next.raw().code()}")
            val response = parseCommentSettings(next)
            service.handleCommentSettings(response)
        }
        @JvmStatic fun logBlacklistPollError(e: Throwable) {
            Timber.d("#### pollBlackListWithDelay onError response ${e.message}")
            e.printStackTrace()
        }
        @JvmStatic fun logBlacklistPollDone() {
            Timber.d("#### pollBlackListWithDelay onComplete response")
        }
        /**
         * These wrappers let the companion's lambdas reach the service's private backoff methods.
         */
        @JvmStatic fun retryDelayAgain(service: InFlightConnectivityService): ObservableSource<*> {
            return service.retryDelayAgain()
        }
        /**
         * Serves as the predicate for whitelist polling; acceptance is decided by
         * isLoginSuccessful.
         */
        @JvmStatic fun checkLoginResponse(next: Response<String>): Boolean {
            return isLoginSuccessful(next)
        }
        @JvmStatic fun repeatDelayCall(service: InFlightConnectivityService): ObservableSource<*> {
            return service.repeatDelayCall()
        }
        @JvmStatic fun retryDelayCall(service: InFlightConnectivityService): ObservableSource<*> {
            return service.retryDelayCall()
        }
        @JvmStatic fun repeatDelayAgain(service: InFlightConnectivityService): ObservableSource<*> {
            return service.repeatDelayAgain()
        }
        /**
         * Target of the delayed post in onStartCommand.
         */
        @JvmStatic fun registerIfPermitted(service: InFlightConnectivityService) {
            service.checkPermissionsAndRegister()
        }
        /**
         * Accepts a 204, or a 200 whose body yields portal settings. && binds tighter than ||, so
         * the parse result matters only for a 200. A 302, or a 200 page without settings, returns
         * false and keeps polling. Parse errors beyond the ones parseCommentSettings catches are
         * logged and count as no settings.
         */
        private fun isLoginSuccessful(next: Response<String>): Boolean {
            Timber.d("#### takeUntil, call response ${next.raw().code()}")
            var accessGatewayResponse: CommentSettings? = null
            try {
                accessGatewayResponse = parseCommentSettings(next)
            } catch (e: Exception) {
                Timber.e(e)
            }
            val statusCode = next.raw().code()
            return statusCode == HttpURLConnection.HTTP_NO_CONTENT || statusCode == HttpURLConnection.HTTP_OK && accessGatewayResponse != null
        }
        /**
         * Reads portal settings from the body. A Content-Type containing application/xml, text/xml
         * or plain/xml goes to InFlightXmlParser, and the match is case-sensitive. Other responses
         * are searched in the jsoup HTML tree by XmlSettingsFinder. Caught parser errors are
         * printed.
         */
        private fun parseCommentSettings(next: Response<String>): CommentSettings? {
            val contentType = next.raw().headers().get("Content-Type")
            Timber.d("#### contentType is ${contentType.toString()}")
            if (contentType != null && (contentType.contains("application/xml") || contentType.contains("text/xml") || contentType.contains("plain/xml"))) {
                Timber.d("#### Received XML Content")
                try {
                    return InFlightXmlParser.parseSettings(next.body())
                } catch (e: ParserConfigurationException) {
                    e.printStackTrace()
                } catch (e: SAXException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                // anything that is not declared as XML is read as HTML
                val parser = Parser.htmlParser()
                val document = parser.parseInput(StringReader(next.body()), "")
                try {
                    return XmlSettingsFinder.findCommentSettings(document)
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: ParserConfigurationException) {
                    e.printStackTrace()
                } catch (e: SAXException) {
                    e.printStackTrace()
                }

            }
            // Reached only after a caught parser error. Callers treat null as no portal settings.
            return null
        }
    }
}
