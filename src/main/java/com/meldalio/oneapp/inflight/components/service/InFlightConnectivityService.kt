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
import app.ui.ConfigWrapper
import app.ui.Environment
import app.ui.EventTracker
import app.ui.InFlightCmsSettingsProvider
import app.ui.InFlightComponent
import app.ui.InFlightDataManager
import app.ui.InFlightPreferences
import app.ui.InFlightState
import app.ui.InFlightSteering
import app.ui.Injector
import app.ui.NetworkInfo
import app.ui.NotificationUtil
import app.ui.PermissionRequester
import app.ui.R
import app.ui.Translator
import app.ui.WisprHtmlParser
import app.ui.WisprResponse
import app.ui.WisprXmlParser
import com.meldalio.oneapp.inflight.components.landing.InFlightLandingActivity
import app.ui.msp
import app.ui.msr
import app.ui.mtc
import app.ui.mtd
import app.ui.mtg
import app.ui.mtx
import app.ui.mxv
import app.ui.myf
import app.ui.mys
import app.ui.myt
import app.ui.mzd
import app.ui.mzf
import app.ui.mzl
import app.ui.mzp
import app.ui.ncg
import app.ui.ncq
import app.ui.nct
import app.ui.oik
import app.ui.oim
import app.ui.oma
import app.ui.onx
import app.ui.u29fu1c3
import app.ui.u43b
import org.xml.sax.SAXException
import java.io.IOException
import java.io.StringReader
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.xml.parsers.ParserConfigurationException
import kotlin.math.pow

@SuppressLint("BinaryOperationInTimber") class InFlightConnectivityService : Service() {

    @nct lateinit var environment: Environment
    @nct lateinit var mConnectivityUtil: NetworkInfo
    @nct lateinit var mLanguageService: Translator
    @nct lateinit var mAnalyticsUtil: EventTracker
    @nct lateinit var inFlightSteering: InFlightSteering
    @nct lateinit var mPermissionsUtil: PermissionRequester
    @nct lateinit var inflightDataManager: InFlightDataManager
    var inflightSsids: List<String> = ArrayList()
    var whiteListUrl: String? = null
    var blackListUrl: String? = null
    private var handler: Handler? = null
    private var notificationHandler: Handler? = null
    @nct lateinit var mInFlightPreferences: InFlightPreferences
    @nct lateinit var cmsNormalPreferences: ConfigWrapper
    private var wifiScanDuration: Int = 0
    private var whiteListUrlDuration: Int = 0
    @nct lateinit var mInFlightCmsSettingsProvider: InFlightCmsSettingsProvider
    @nct lateinit var mNotificationUtil: NotificationUtil
    lateinit var wifiManager: WifiManager
    var connectedToInflight: Boolean = false
    private var scanResultsReceiver: BroadcastReceiver? = null
    private var wifiStateReceiver: BroadcastReceiver? = null
    private var gpsReceiver: BroadcastReceiver? = null
    private var isPolling: Boolean = false
    private var userName: String? = null
    private var password: String? = null
    private val compositeDisposable = mtc()
    private var retryCount = 0
    private var cycleCount = 0
    private var currentState: InFlightState? = null
    private var scanStartTime: Long = -1
    var ssid: String? = null
    private var lastLoginUrl: String = ""

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()
        (Injector.getComponent() as InFlightComponent).inject(this)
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
        inFlightSteering.observeState().ˎ({ state -> onPermissionsGranted(this, state) }, mtx.ʼ, mtx.ˊ, mtx.ˊ())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (ACTION_STOP_FOREGROUND_SERVICE == intent?.action) {
            onx.ˎ("#### Received Stop Foreground Intent")
            trackSessionState("Session failed ${false.toString()}")
            mInFlightPreferences.prefs.putBoolean("Preferences.inflight.PREF_HAS_INFLIGHT_SESSION_FAILED", false)
            stopService()
            return START_NOT_STICKY
        } else {
            startForeground(301, buildNotification(R.string.inflight_notification_initial_title, R.string.inflight_notification_initial_description))
            onx.ˎ("#### Starting notification")
            var isShow = false
            if (cmsNormalPreferences.mPrefs.contains("Preference.IN_FLIGHT_ELIGIBILITY")) {
                isShow = cmsNormalPreferences.mPrefs.getBoolean("Preference.IN_FLIGHT_ELIGIBILITY", false)
            }
            if (isShow) {
                handler?.postDelayed({ registerIfPermitted(this) }, 500L)
                handler?.postDelayed({ scanWifiPeriodically(this) }, 120000L)
            } else {
                stopService()
            }
        }
        return START_NOT_STICKY
    }

    private fun checkPermissionsAndRegister() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context: Context = applicationContext
            val hasWifiPermission = (u43b.ˊ(
                context,
                Manifest.permission.ACCESS_WIFI_STATE
            ) == PackageManager.PERMISSION_GRANTED
                    && u43b.ˊ(context, Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED)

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

    private fun updateNotificationState(state: InFlightState) {
        inFlightSteering.setState(state)
        onx.ˎ("#### update notification with ${state.toString()}")
        if (currentState != state) {
            notificationHandler?.removeCallbacksAndMessages(null)
            notificationHandler?.postDelayed({ showStateNotification(this, state) }, 2000L)
        }
        currentState = state
    }

    private fun checkConnectivityState() {
        val wifiEnabled = mConnectivityUtil.isWifiEnabled()
        var gpsEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val manager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        onx.ˎ("#### Checking wifi state ${wifiEnabled.toString()}")
        onx.ˎ("#### Checking gps state ${gpsEnabled.toString()}")
        trackSessionState("wifi status is $wifiEnabled and gps status is $gpsEnabled and isConnectedToInflight is $connectedToInflight")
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

    @Synchronized private fun onWifiScanResults() {
        if (isPolling) {
            return
        }
        updateNotificationState(InFlightState.LOADING)
        var isconnectedInternal = false
        val scanResultsInternal: List<ScanResult> = wifiManager.scanResults
        if (scanResultsInternal.isEmpty()) {
            onx.ॱ("#### Empty Wifi scan came ")
            checkScanTimeout()
            return
        }
        if (!connectedToInflight) {
            for (scanResult in scanResultsInternal) {
                onx.ॱ("#### scan result with SSID ${scanResult.SSID} - ${scanResult.capabilities}")
                if (inflightSsids.contains(scanResult.SSID)) {
                    onx.ˎ("#### start connecting to inflight wifi ${scanResult.SSID}")
                    mConnectivityUtil.connectToNetwork(scanResult)
                    isconnectedInternal = true
                }
                if (isconnectedInternal) {
                    connectedToInflight = true
                    updateNotificationState(InFlightState.TRYING_TO_CONNECT_TO_INTERNET)
                    onx.ˎ("#### got connected to inflight wifi")
                    startWhitelistPolling()
                    break
                }
            }
            if (!isconnectedInternal) {
                onx.ˎ("#### wifi scan has no eligible ssid")
                checkScanTimeout()
            }
        }
    }

    private fun checkScanTimeout() {
        val currentTime = System.currentTimeMillis()
        val timeSinceScanStart = currentTime - scanStartTime
        val minutesLapsed = TimeUnit.MILLISECONDS.toMinutes(timeSinceScanStart)
        trackSessionState("$minutesLapsed minutes have lapsed and wifiScanDuration is $wifiScanDuration and scan result count is  ${wifiManager.scanResults.size}")
        if (minutesLapsed > wifiScanDuration) {
            onx.ॱ("#### Empty or useless Wifi scan came for more than $wifiScanDuration minutes")
            trackSessionState("Session failed ${true.toString()}")
            mInFlightPreferences.prefs.putBoolean("Preferences.inflight.PREF_HAS_INFLIGHT_SESSION_FAILED", true)
            stopService()
        }
    }

    private fun startWhitelistPolling() {
        if (!isPolling) {
            isPolling = true
            trackSessionState("Whitelist url polling began")
            var observable: msp<oma<String>> = inflightDataManager.callUrl(whiteListUrl)
            // every operator step passes through the global assembly hook, if one is set
            var step: msp<oma<String>> = mzd(observable) { attempts -> applyRetryWhen(this, attempts) }
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            step = mzf(observable) { completions -> applyRepeatWhen(this, completions) }
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            step = mzl(observable) { response -> checkLoginResponse(response) }
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            step = mzp(observable, ncq.ˋ())
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            step = myt(observable, mtg.ˋ(), msp.ˏ())
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            val disposable = observable.ˎ(
                { logPollStart(this) },
                { e -> logPollError(e) },
                { onWhitelistPollComplete(this) },
                mtx.ˊ())
            compositeDisposable.ˊ(disposable)
        } else {
            onx.ॱ("### polling already going on")
            return
        }
    }

    private fun retryDelayCall(): msr<*> {
        onx.ॱ("#### flatMap retryWhen, call response $retryCount")
        checkSessionCycle()
        val delay = nextBackoffDelay()
        return msp.ˏ(delay, TimeUnit.SECONDS)
    }

    private fun repeatDelayCall(): msr<*> {
        onx.ॱ("#### flatMap repeatWhen, call response $retryCount")
        checkSessionCycle()
        val delay = nextBackoffDelay()
        return msp.ˏ(delay, TimeUnit.SECONDS)
    }

    private fun nextBackoffDelay(): Long {
        // 30 s, 60 s, 120 s, 240 s
        val currentDelay = 2.0.pow(retryCount++.toDouble()).toInt() * 30
        onx.ॱ("#### current delay is of ${currentDelay}seconds")
        return currentDelay.toLong()
    }

    private fun startBlacklistPolling(maxSessionTime: Int) {
        trackSessionState("Blacklist url is hit $maxSessionTime")
        var observable: msp<oma<String>> = inflightDataManager.callUrl(blackListUrl)
        var step: msp<oma<String>> = mzd(observable) { errors -> applyBlacklistRetryLimit(errors) }
        observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
        step = mzl(observable) { response -> hasBlacklistResponse(response) }
        observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
        step = mzp(observable, ncq.ˋ())
        observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
        step = myt(observable, ncq.ˋ(), msp.ˏ())
        observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
        compositeDisposable.ˊ(observable.ˎ(
            { response -> onBlacklistResponse(this, maxSessionTime, response) },
            { e -> logBlacklistError(e) },
            mtx.ˊ,
            mtx.ˊ()))
    }

    private fun handleWisprResponse(accessGatewayResponse: WisprResponse?) {
        if (accessGatewayResponse == null) {
            onx.ॱ("##### No wispr tags found")
            trackSessionState("No wispr tags found")
        } else {
            val accessGateWayParam = accessGatewayResponse.wispAccessGatewayParam
            if (accessGateWayParam.redirect != null) {
                trackSessionState("wispr tags found and redirect came")
                val loginUrl = accessGateWayParam.redirect.loginURL
                var observable: msp<oma<String>> = inflightDataManager.login(loginUrl, userName, password)
                var step: msp<oma<String>> = mzd(observable) { attempts -> applyAuthRetryWhen(this, attempts) }
                observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
                step = mzf(observable) { completions -> applyAuthRepeatWhen(this, completions) }
                observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
                step = mzl(observable) { response -> hasAuthResponse(response) }
                observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
                step = mzp(observable, ncq.ˋ())
                observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
                step = myt(observable, ncq.ˋ(), msp.ˏ())
                observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
                compositeDisposable.ˊ(observable.ˎ(
                    { response -> onAuthResponse(this, loginUrl, response) },
                    { e -> logAuthError(e) },
                    mtx.ˊ,
                    mtx.ˊ()))

            } else if (accessGateWayParam.pollNotification != null) {
                val loginResultsURL = accessGatewayResponse.wispAccessGatewayParam.pollNotification.loginResultsURL
                val delay = accessGatewayResponse.wispAccessGatewayParam.pollNotification.delay
                onx.ॱ("##### Got the poll login response  $loginResultsURL with delay of $delay  seconds")
                trackSessionState("Got the poll login response  $loginResultsURL with delay of $delay  seconds")
                pollLoginResult(loginResultsURL, delay)
            } else {
                var authReply: AuthenticationReply? = accessGateWayParam.authenticationReply
                onx.ॱ("#### authreply is ${authReply.toString()}")
                if (authReply == null) {
                    authReply = accessGateWayParam.authenticationPollReply
                    onx.ॱ("#### authpollreply is ${authReply.toString()}")
                }
                if (authReply != null) {
                    val responseCode = authReply.responseCode
                    trackSessionState("wispr tags found and authReply came ${responseCode.toString()}")
                    onx.ॱ("##### pollLoginResultWithDelay Got the login response  $responseCode")
                    when (responseCode) {
                        50 -> {
                            onx.ॱ("##### pollLoginResultWithDelay Got the login response success")
                            startBlacklistPolling(authReply.maxSessionTime)
                        }
                        100, 105 -> {
                            onx.ॱ("##### pollLoginResultWithDelay Got the login response fail ")
                            val replyMessage = authReply.replyMessage
                            val event = AnalyticsEvent.create()
                            event.params.put("value", "0")
                            event.params.put("label", replyMessage)
                            mAnalyticsUtil.trackEvent("Inflight WiFi", "landing_inflight_wifi_internet_status", event)
                            updateNotificationState(InFlightState.AUTH_FAILED)
                        }
                        else -> {
                            if (authReply.loginResultsUrl != null || responseCode == 201) {
                                onx.ॱ("##### pollLoginResultWithDelay Got the login response polling ")
                                pollLoginResult(authReply.loginResultsUrl, authReply.delay)
                            }
                        }
                    }
                } else {
                    trackSessionState("Got the empty wispr response")
                    onx.ॱ("##### Got the empty wispr response")
                }
            }
        }
    }

    private fun stopService() {
        onx.ॱ("##### Stop service${connectedToInflight.toString()}")
        connectedToInflight = false
        isPolling = false
        retryCount = 0
        cycleCount = 0
        handler?.removeCallbacksAndMessages(null)
        compositeDisposable.ˊ()
        compositeDisposable.ˎ()
        unregisterReceivers()
        currentState = InFlightState.INITIALIZED
        inFlightSteering.setState(InFlightState.INITIALIZED)
        stopForeground(true)
        stopSelf()
    }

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

    private fun buildNotification(title: Int, description: Int): Notification {

        trackPushNotification(title, description)

        val notificationIntent = Intent(this, InFlightLandingActivity::class.java)
        notificationIntent.putExtra(InFlightLandingActivity.getFromNotificationExtra(), true)
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val text = mLanguageService.getText(description).toString()
        return u29fu1c3.u399(this, DEFAULT_CHANNEL_ID)
            .ॱ(mLanguageService.getText(title).toString())
            .ˏ(text as CharSequence)
            .ˎ(R.drawable.ic_notification)
            .ˊ(pendingIntent)
            .ॱ(mNotificationUtil.getNotificationColor())
            .ˎ(u29fu1c3.u269().ˏ(text))
            .ˏ()
    }

    private fun trackPushNotification(title: Int, description: Int) {
        try {
            if (this::mAnalyticsUtil.isInitialized) {
                val dataList = HashMap<String, String>()
                dataList["gcm_notificationType"] = "Inflight WiFi"
                dataList["category"] = "Inflight WiFi"
                dataList["pushType"] = "Inflight Local"
                dataList["label"] = Translator.getLocalizedResources(applicationContext, Locale("en")).getString(title)
                dataList["text"] = Translator.getLocalizedResources(applicationContext, Locale("en")).getString(description)
                mAnalyticsUtil.trackCustomEvent(dataList, "custom_pushreceived")
            }
        } catch (e: Exception) {
            onx.ˏ(e,"Error in trackPushNotification")
        }
    }

    private fun retryDelayAgain(): msr<*> {
        onx.ॱ("#### flatMap retryWhen, call response $retryCount")
        checkSessionCycle()
        return msp.ˏ(
            nextBackoffDelay(),
            TimeUnit.SECONDS
        )
    }

    private fun repeatDelayAgain(): msr<*> {
        onx.ॱ("#### flatMap repeatWhen, call response $retryCount")
        checkSessionCycle()
        return msp.ˏ(
            nextBackoffDelay(),
            TimeUnit.SECONDS
        )
    }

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

        val timer: msp<Long> = msp.ˏ(pollDelay.toLong(), TimeUnit.SECONDS)
        var step: msp<mtd> = mys(timer) { _ -> pollLoginResultWithDelay(this, pollUrl) }
        var observable: msp<mtd> = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<mtd> else step }
        step = myt(observable, mtg.ˋ(), msp.ˏ())
        observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<mtd> else step }
        compositeDisposable.ˊ(observable.ˎ(mtx.ˊ(), mtx.ʼ,
                mtx.ˊ,
                mtx.ˊ()))
    }

    private fun checkSessionCycle() {
        if (retryCount == 4) {
            cycleCount++
            onx.ॱ("#### cycle number is $cycleCount")
            retryCount = 0
            if (cycleCount >= whiteListUrlDuration) {
                onx.ॱ("#### cycle number is more than defined $whiteListUrlDuration")
                trackSessionState("cycle number is more than defined $whiteListUrlDuration")
                trackSessionState("Session failed ${true.toString()}")
                mInFlightPreferences.prefs.putBoolean("Preferences.inflight.PREF_HAS_INFLIGHT_SESSION_FAILED", true)
                stopService()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onx.ˎ("#### service destroyed")
    }

    private fun trackSessionState(label: String) {
        val event = AnalyticsEvent.create()
        event.params.put("label", label)
        event.params.put("ssid", ssid)
        event.params.put("user", userName)
        mAnalyticsUtil.trackDebugEvent("steering_inflight_state_debug", event, 4)
    }


    private fun registerWifiReceivers() {

        scanResultsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                onx.ˎ("#### Wifi scan broadcast came ${connectedToInflight.toString()}")
                if (wifiManager.isWifiEnabled) {
                    if (!connectedToInflight) {

                        val ssid = mConnectivityUtil.getConnectedSsid()
                        onx.ˎ("#### wifi connectivity status is ${mConnectivityUtil.getWifiConnectionStatus()}")
                        onx.ˎ("#### wifi connected to ssid  $ssid")
                        if (mConnectivityUtil.getWifiConnectionStatus()
                                .toInt() == 3
                        ) {
                            onx.ˎ("#### user not connected, so we try to connect programatically")
                            onWifiScanResults()
                        } else if (inflightSsids.contains(ssid)) {
                            this@InFlightConnectivityService.ssid = ssid
                            onx.ˎ("#### wifi connected  automatically to ssid $ssid")
                            updateNotificationState(InFlightState.TRYING_TO_CONNECT_TO_INTERNET)
                            connectedToInflight = true
                            startWhitelistPolling()
                        } else if (ssid == "<unknown ssid>") {
                            onx.ˎ("#### wifi connected  automatically to unknown ssid ${mConnectivityUtil.getConnectedSsid()}")
                            updateNotificationState(InFlightState.ENABLE_LOCATION)
                        } else if (ssid.length > 1) {
                            onx.ˎ("#### wifi connected  automatically to some other ssid ${mConnectivityUtil.getConnectedSsid()}")
                            checkScanTimeout()
                            updateNotificationState(InFlightState.CONNECTED_TO_UNKNOWN)
                        }


                    } else {
                        onx.ˎ("#### Already connected to inflight wifi, ignoring wifi scan ")
                    }
                } else {
                    onx.ˎ("#### Wifi scan broadcast came but wifi is off, hence ignoring")
                }
            }
        }
        registerReceiver(scanResultsReceiver, IntentFilter().apply {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        })

        wifiStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                onx.ˎ("#### Wifi change broadcast came ${mConnectivityUtil.isWifiEnabled().toString()}")
                checkConnectivityState()
            }
        }
        registerReceiver(wifiStateReceiver, IntentFilter().apply {
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        })

        gpsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val manager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                onx.ॱ("#### user modified gps ${manager.isProviderEnabled(LocationManager.GPS_PROVIDER)}")
                if (!connectedToInflight) {
                    checkConnectivityState()
                }
            }

        }
        registerReceiver(gpsReceiver, IntentFilter().apply {
            addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        })
    }

    companion object {
        private const val DEFAULT_CHANNEL_ID = "DEFAULT_CHANNEL_ID"
        private const val ACTION_STOP_FOREGROUND_SERVICE = "STOP_SERVICE"
        private const val MAX_DELAY = 30

        @JvmStatic
        fun onPermissionsGranted(application: InFlightConnectivityService, event: InFlightState) {
            when (event) {
                InFlightState.ELIGIBLE_ALL_PERMISSION_GIVEN -> {
                    onx.ˎ("#### Permissions given")
                    application.currentState = event
                    application.checkPermissionsAndRegister()
                }
                else -> {
                }
            }
        }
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
        @JvmStatic fun showStateNotification(service: InFlightConnectivityService, event: InFlightState) {
            val title = event.notificationTitleResId
            val description = event.notificationDescriptionResId
            val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(301, service.buildNotification(title, description))
        }
        @JvmStatic fun applyRetryWhen(service: InFlightConnectivityService, attempts: msp<Throwable>): msr<*> {
            onx.ॱ("#### retryWhen, call")
            return attempts.ॱ({ _ -> retryDelayCall(service) }, Integer.MAX_VALUE, msp.ˏ())
        }
        @JvmStatic fun applyRepeatWhen(service: InFlightConnectivityService, handler: msp<Any>): msr<*> {
            onx.ॱ("#### repeatWhen, call")
            return handler.ॱ({ _ -> repeatDelayCall(service) }, Integer.MAX_VALUE, msp.ˏ())
        }
        @JvmStatic fun logPollStart(service: InFlightConnectivityService) {
            onx.ॱ("#### onNext response ${service.whiteListUrl}")
        }
        @JvmStatic fun logPollError(e: Throwable) {
            onx.ॱ("#### onError1 response ${e.message}")
            e.printStackTrace()
        }
        @JvmStatic fun onWhitelistPollComplete(service: InFlightConnectivityService) {
            onx.ॱ("#### onCompleted response ${service.whiteListUrl}")
            service.retryCount = 0
            service.cycleCount = 0
            service.startBlacklistPolling(-1)
        }
        @JvmStatic fun applyBlacklistRetryLimit(handler: msp<Throwable>): msr<*> {
            onx.ॱ("#### invokeBlackListedUrl retryWhen, call")
            val delayed = mxv(
                handler,
                MAX_DELAY.toLong(),
                TimeUnit.SECONDS,
                ncq.ˏ()
            )
            val hook = ncg.ˊॱ
            if (hook != null) {
                return ncg.ˎ(hook, delayed) as msp<*>
            }
            return delayed
        }
        @JvmStatic fun hasBlacklistResponse(next: oma<String>?): Boolean {
            onx.ॱ("#### invokeBlackListedUrl takeUntil, call response ")
            return next != null
        }
        @JvmStatic fun onBlacklistResponse(service: InFlightConnectivityService, maxSessionTime: Int, next: oma<String>) {
            onx.ॱ("#### invokeBlackListedUrl onNext response ${service.blackListUrl}")
            if (next.ˋ.code() == 204) {
                service.mInFlightPreferences.prefs.putBoolean("Preferences.inflight.HAS_BENEFITED_FROM_INFLIGHT", true)
                val event = AnalyticsEvent.create()
                event.params.put("value", "1")
                service.mAnalyticsUtil.trackEvent("Inflight WiFi", "landing_inflight_wifi_internet_status", event)
                service.updateNotificationState(InFlightState.INFLIGHT_CONNECTED)
                onx.ॱ("##### startPollingBlackListURL $maxSessionTime")
                service.trackSessionState("Blacklist url polling began $maxSessionTime")
                // with a known session time, polling starts 5 minutes before it ends
                var nextSessionTime = 300
                var frequency = 300
                if (maxSessionTime > 0) {
                    nextSessionTime = maxSessionTime - 300
                    frequency = 60
                }
                onx.ॱ("##### startPollingBlackListURL delay is $nextSessionTime")
                onx.ॱ("##### startPollingBlackListURL frequency is $frequency")
                val timer: msp<Long> = msp.ˏ(
                    nextSessionTime.toLong(),
                    TimeUnit.SECONDS
                )
                var step: msp<mtd> = mys(timer) { _ -> pollBlackListWithDelay(service, frequency) }
                var observable: msp<mtd> = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<mtd> else step }
                step = myt(observable, mtg.ˋ(), msp.ˏ())
                observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<mtd> else step }
                service.compositeDisposable.ˊ(observable.ˎ(mtx.ˊ(), mtx.ʼ,
                        mtx.ˊ, mtx.ˊ()))

            } else {
                val response = parseWisprResponse(next)
                service.handleWisprResponse(response)
            }
        }
        @JvmStatic fun logBlacklistError(e: Throwable) {
            onx.ॱ("#### invokeBlackListedUrl onError response ${e.message}")
            e.printStackTrace()
        }
        @JvmStatic fun pollBlackListWithDelay(service: InFlightConnectivityService, frequency: Int): mtd {
            var observable: msp<oma<String>> = service.inflightDataManager.callUrl(service.blackListUrl)
            var step: msp<oma<String>> = mzd(observable) { attempts -> applyBlacklistPollRepeat(service, frequency, attempts) }
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            step = mzf(observable) { completions -> applyBlacklistPollRepeatWhen(service, frequency, completions) }
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            step = mzl(observable) { response -> hasPollResponse(response) }
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            step = myf(observable) { response -> isNotNoContentOnly(response) }
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            step = mzp(observable, ncq.ˋ())
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            step = myt(observable, ncq.ˋ(), msp.ˏ())
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            return observable.ˎ(
                { response -> onBlacklistPollResponse(service, response) },
                { e -> logBlacklistPollError(e) },
                { logBlacklistPollDone() },
                mtx.ˊ())
        }
        @JvmStatic fun applyAuthRetryWhen(service: InFlightConnectivityService, attempts: msp<Throwable>): msr<*> {
            onx.ॱ("#### authenticate retryWhen, call")
            return attempts.ॱ({ _ -> retryDelayAgain(service) }, Integer.MAX_VALUE, msp.ˏ())
        }
        @JvmStatic fun applyAuthRepeatWhen(service: InFlightConnectivityService, handler: msp<Any>): msr<*> {
            onx.ॱ("#### authenticate repeatWhen, call")
            return handler.ॱ({ _ -> repeatDelayAgain(service) }, Integer.MAX_VALUE, msp.ˏ())
        }
        @JvmStatic fun hasAuthResponse(next: oma<String>?): Boolean {
            onx.ॱ("#### authenticate takeUntil, call response ")
            return next != null
        }
        @JvmStatic fun onAuthResponse(service: InFlightConnectivityService, url: String?, next: oma<String>) {
            onx.ॱ("#### authenticate onNext response $url")
            service.retryCount = 0
            service.cycleCount = 0
            val response = parseWisprResponse(next)
            service.handleWisprResponse(response)
        }
        @JvmStatic fun logAuthError(e: Throwable) {
            onx.ॱ("#### authenticate onError response ${e.message}")
            e.printStackTrace()
        }
        @JvmStatic fun pollLoginResultWithDelay(service: InFlightConnectivityService, url: String?): mtd {
            var observable: msp<oma<String>> = service.inflightDataManager.callUrl(url)
            var step: msp<oma<String>> = mzd(observable) { errors -> applyPollRetryWhen(errors) }
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            step = mzl(observable) { response -> isPollResponseDone(response) }
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            step = mzp(observable, ncq.ˋ())
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            step = myt(observable, ncq.ˋ(), msp.ˏ())
            observable = ncg.ˊॱ.let { hook -> if (hook != null) ncg.ˎ(hook, step) as msp<oma<String>> else step }
            return observable.ˎ(
                { response -> onPollResponse(service, url, response) },
                { e -> logPollResponseError(e) },
                mtx.ˊ,
                mtx.ˊ())
        }
        @JvmStatic fun applyPollRetryWhen(handler: msp<Throwable>): msr<*> {
            onx.ॱ("#### pollLoginResultWithDelay retryWhen, call")
            val delayed = mxv(
                handler,
                MAX_DELAY.toLong(),
                TimeUnit.SECONDS,
                ncq.ˏ()
            )
            val hook = ncg.ˊॱ
            if (hook != null) {
                return ncg.ˎ(hook, delayed) as msp<*>
            }
            return delayed
        }
        @JvmStatic fun isPollResponseDone(next: oma<String>?): Boolean {
            onx.ॱ("#### pollLoginResultWithDelay takeUntil, call response ")
            return next != null
        }
        @JvmStatic fun onPollResponse(service: InFlightConnectivityService, response: String?, next: oma<String>) {
            onx.ॱ("#### pollLoginResultWithDelay onNext response $response")
            val accessGatewayResponse = parseWisprResponse(next)
            service.handleWisprResponse(accessGatewayResponse)
        }
        @JvmStatic fun logPollResponseError(e: Throwable) {
            onx.ॱ("#### pollLoginResultWithDelay onError response ${e.message}")
            e.printStackTrace()
        }
        @JvmStatic fun applyBlacklistPollRepeat(service: InFlightConnectivityService, frequency: Int, curAttempt: msp<Throwable>): msr<*> {
            onx.ॱ("#### pollBlackListWithDelay retryWhen, call")
            if (!service.compositeDisposable.ॱ()) {
                val delayed = mxv(
                    curAttempt,
                    frequency.toLong(),
                    TimeUnit.SECONDS,
                    ncq.ˏ()
                )
                val hook = ncg.ˊॱ
                return if (hook != null) ncg.ˎ(hook, delayed) as msp<*> else delayed
            } else {
                return msp.ˎ<Any>(Exception())
            }
        }
        @JvmStatic fun applyBlacklistPollRepeatWhen(service: InFlightConnectivityService, frequency: Int, curAttempt: msp<Any>): msr<*> {
            onx.ॱ("#### repeatWhen, call")
            if (!service.compositeDisposable.ॱ()) {
                val delayed = mxv(
                    curAttempt,
                    frequency.toLong(),
                    TimeUnit.SECONDS,
                    ncq.ˏ()
                )
                val hook = ncg.ˊॱ
                return if (hook != null) ncg.ˎ(hook, delayed) as msp<*> else delayed
            } else {
                return msp.ˎ<Any>(Exception())
            }
        }
        @JvmStatic fun hasPollResponse(next: oma<String>): Boolean {
            onx.ॱ("#### takeUntil, call response ${next.ˋ.code()}")
            return next.ˋ.code() != 204
        }
        @JvmStatic fun isNotNoContentOnly(next: oma<String>): Boolean {
            return next.ˋ.code() != 204
        }
        @JvmStatic fun onBlacklistPollResponse(service: InFlightConnectivityService, next: oma<String>) {
            onx.ॱ("#### pollBlackListWithDelay onNext response ${next.ˋ.code()}")
            val response = parseWisprResponse(next)
            service.handleWisprResponse(response)
        }
        @JvmStatic fun logBlacklistPollError(e: Throwable) {
            onx.ॱ("#### pollBlackListWithDelay onError response ${e.message}")
            e.printStackTrace()
        }
        @JvmStatic fun logBlacklistPollDone() {
            onx.ॱ("#### pollBlackListWithDelay onComplete response")
        }
        @JvmStatic fun retryDelayAgain(service: InFlightConnectivityService): msr<*> {
            return service.retryDelayAgain()
        }
        @JvmStatic fun checkLoginResponse(next: oma<String>): Boolean {
            return isLoginSuccessful(next)
        }
        @JvmStatic fun repeatDelayCall(service: InFlightConnectivityService): msr<*> {
            return service.repeatDelayCall()
        }
        @JvmStatic fun retryDelayCall(service: InFlightConnectivityService): msr<*> {
            return service.retryDelayCall()
        }
        @JvmStatic fun repeatDelayAgain(service: InFlightConnectivityService): msr<*> {
            return service.repeatDelayAgain()
        }
        @JvmStatic fun registerIfPermitted(service: InFlightConnectivityService) {
            service.checkPermissionsAndRegister()
        }
        private fun isLoginSuccessful(next: oma<String>): Boolean {
            onx.ॱ("#### takeUntil, call response ${next.ˋ.code()}")
            var accessGatewayResponse: WisprResponse? = null
            try {
                accessGatewayResponse = parseWisprResponse(next)
            } catch (e: Exception) {
                onx.ˋ(e)
            }
            val statusCode = next.ˋ.code()
            return statusCode == 204 || statusCode == 200 && accessGatewayResponse != null
        }
        private fun parseWisprResponse(next: oma<String>): WisprResponse? {
            val contentType = next.ˋ.headers().get("Content-Type")
            onx.ॱ("#### contentType is ${contentType.toString()}")
            if (contentType != null && (contentType.contains("application/xml") || contentType.contains("text/xml") || contentType.contains("plain/xml"))) {
                onx.ॱ("#### Received XML Content")
                try {
                    return WisprXmlParser.parse(next.ˏ)
                } catch (e: ParserConfigurationException) {
                    e.printStackTrace()
                } catch (e: SAXException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else {
                // anything that is not declared as XML is read as HTML
                val parser = oik()
                val localItemDocument = parser.ॱ(StringReader(next.ˏ), "", oim(0, 0), parser.ˏ())
                try {
                    return WisprHtmlParser.parse(localItemDocument)
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: ParserConfigurationException) {
                    e.printStackTrace()
                } catch (e: SAXException) {
                    e.printStackTrace()
                }

            }
            return null
        }
    }
}
