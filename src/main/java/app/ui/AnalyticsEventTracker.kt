/*
 * Collects screen views, events and attribute changes, adds device, network and user parameters,
 * and passes them to IAnalytics with a topic and QoS taken from the event-tracking settings.
 * queueEvent and queueUserAttribute drop input unless mandatory consent is available. Attribute
 * pairs pushed into the two attribute subjects become parameter maps with OS and app version, then
 * re-enter through queueEvent. The event stream built in init drops events when MQTT settings are
 * missing or tracking is off, stamps a user id, attaches the shared common parameters under
 * "extras", and sends SCREEN to logScreen and every other type to logEvent.
 */
package app.ui

import android.os.Build
import com.meldalio.oneapp.commons.mqtt.data.entity.PublishOptions
import com.meldalio.oneapp.commons.mqtt.usage.analytics.IAnalytics
import com.meldalio.oneapp.core.data.cms.IEventTrackingSettingsProvider
import com.meldalio.oneapp.core.data.cms.IMqttSettingsProvider
import com.meldalio.oneapp.coreinterface.exception.TokenRefreshException
import dagger.Lazy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.UnicastSubject
import kotlin.text.isNullOrBlank

class AnalyticsEventTracker(private val analytics: IAnalytics,
                            private val installationUtil: InstallationUtil,
                            private val mqttSettingsProviderLazy: Lazy<IMqttSettingsProvider>,
                            val eventTrackingSettingsProviderLazy: Lazy<IEventTrackingSettingsProvider>,
                            private val environment: Environment,
                            private val networkInfo: NetworkInfo,
                            private val consentManager: AnalyticsLogger2,
                            private val corePreferencesLazy: Lazy<CorePreferences>,
                            private val coreGlobalPreferences: AppConfigProvider,
                            private val hashProfileUtil: HashProfileUtil) {

    private val userIdKey = "USER_ID"

    private val eventActionKey = "EVENT_ACTION"

    private val attributeKeyName = "UA_KEY"

    private val attributeValueKey = "UA_VALUE"

    private val logTimeKey = "LOG_TIME"

    private val osKey = "ATTR_OS_STR"

    private val appVersionKey = "ATTR_App_Version_STR"

    private val identifierKey = "Identifier"

    private val identifierValueKey = "Identifier_Value"

    private val extrasKey = "extras"

    private val userAttributeSubject = PublishSubject.create<Pair<String, Any?>>()

    private val profileAttributeSubject = PublishSubject.create<Pair<String, Any?>>()

    /**
     * Events queued before the single subscriber in init attaches are held until it does;
     * after that, events are passed on without being kept.
     */
    private val eventSubject = UnicastSubject.create<Pair<HashMap<String, Any?>, EventType>>()

    /**
     * Read once at construction. It falls back to topic "OAAnalytics" and QoS 1 when there are no
     * event-tracking settings.
     */
    private var publishOptions: PublishOptions =
        PublishOptions(eventTrackingSettingsProviderLazy.get().eventTrackingSettings?.eventTrackingTopicName() ?: "OAAnalytics",
                eventTrackingSettingsProviderLazy.get().eventTrackingSettings?.eventTrackingQos() ?: 1)

    /**
     * Common parameters shared by every event: built in full on the first event, then updated in
     * place by buildCommonParams.
     */
    private val commonParams = HashMap<String, Any?>()

    init {
        Logger2.info("Mqtt - subscribeTrackEventStream()")
        // Both filters run when each event is emitted, so events sent while MQTT settings are
        // missing or tracking is off are dropped, not held for later.
        eventSubject.filter {
            mqttSettingsProviderLazy.get().mqttSettings != null
        }.filter {
            isTrackingEnabled()
        }.map {
            val params = it.first
            // A placeholder that holds the raw refresh token, or "" when there is none. It is
            // handed to buildCommonParams and then replaced by the derived user id below.
            params[userIdKey] = getAuthToken() ?: ""
            it
        }.flatMap {
            installationUtil.id()
                    .cache()
                    .map { installationId ->
                        val buildCommonParams = buildCommonParams(installationId, it.first[userIdKey] as String?)
                        it.first[extrasKey] = buildCommonParams
                        // Overwrites the token with the id that hashProfileUtil derives, so the
                        // top-level USER_ID matches the one inside extras.
                        it.first[userIdKey] = buildCommonParams[userIdKey]
                        return@map it
                    }
                    .toObservable()
        }.subscribeOn(Schedulers.computation()).subscribe({
            Logger2.log("Mqtt - on event tracking streaming :: logging - ${it.first} - ${it.second} ")
            when (it.second) {
                EventType.SCREEN -> analytics.logScreen(it.first, publishOptions, null)
                else -> analytics.logEvent(it.first, publishOptions, null)
            }
        })


        userAttributeSubject.map {
            val params: HashMap<String, Any?> = hashMapOf(
                    eventActionKey to "USER_ATTRIBUTE",
                    attributeKeyName to it.first,
                    "$attributeValueKey${ValueUtils.classify(it.second).suffix}" to it.second,
                    logTimeKey to System.currentTimeMillis().toString()
            )
            params[osKey] = "ANDROID"
            params[appVersionKey] = environment.appVersion
            params
        }.subscribeOn(Schedulers.io()).subscribe({
            Logger2.log("User attributes > sending...: " + it.toString())
            // Routed through queueEvent, so consent is checked again before the map reaches the
            // event stream.
            queueEvent(it, EventType.USER_ATTRIBUTE)
        })

        profileAttributeSubject.map {
            val params = hashMapOf(
                    identifierKey to it.first,
                    identifierValueKey to it.second,
                    logTimeKey to System.currentTimeMillis().toString())

            params[osKey] = "ANDROID"
            params[appVersionKey] = environment.appVersion
            params
        }.subscribeOn(Schedulers.io()).subscribe({
            Logger2.log("Profile attributes > sending...: " + it.toString())
            queueEvent(it, EventType.PROFILE_ATTRIBUTE)
        })
    }

    /**
     * Returns false when the provider has no settings.
     */
    fun isTrackingEnabled(): Boolean =
            eventTrackingSettingsProviderLazy.get().eventTrackingSettings?.isEventTrackingEnabled ?: false

    /**
     * Without mandatory consent the event is dropped silently. The GDPR flag is only logged here,
     * never checked.
     */
    fun queueEvent(data: HashMap<String, Any?>, eventType: EventType) {
        Logger2.log("Mandatory Consent available > "+ consentManager.isMandatoryConsentAvailable())
        Logger2.log("Gpdr Consent available > "+ consentManager.isGdprConsentAvailable())
        if (consentManager.isMandatoryConsentAvailable()) {
            eventSubject.onNext(Pair(data, eventType))
        }
    }

    fun queueUserAttribute(key: String, value: Any?) {
        Logger2.log("Mandatory Consent available > "+ consentManager.isMandatoryConsentAvailable())
        Logger2.log("Gpdr Consent available > "+ consentManager.isGdprConsentAvailable())
        if (consentManager.isMandatoryConsentAvailable()){
            userAttributeSubject.onNext(Pair(key, value))
        }
    }

    companion object {
        /**
         * Returns the stored refresh token, or null when reading it throws TokenRefreshException;
         * any other exception propagates to the caller.
         */
        fun getAuthToken(): String? {
            return try {
                (ComponentProvider.getComponent() as CoreComponent).lazyUserData.get().refreshToken
            } catch (e: TokenRefreshException) {
                null
            }
        }
    }

    // The first call fills in the full parameter set; later calls only refresh the values that can change.
    private fun buildCommonParams(installationId: String, authToken: String?): Map<String, Any?> {
        // buildBaseParams always puts many keys, so after the first call the map is never empty
        // again and later calls take the refresh branch.
        if (commonParams.isEmpty()) {
            commonParams.putAll(buildBaseParams(installationId, authToken))
        } else {
            // Wifi wins over mobile. With neither, the value is "no network". For example, a
            // mobile-only connection stores whatever getNetworkType reports.
            val networkType = when {
                networkInfo.isWifi() -> "wifi"
                networkInfo.isMobileNetwork() -> networkInfo.getNetworkType()
                else -> null
            }
            if (networkType != null) {
                commonParams["connectionType"] = networkType
            } else {
                commonParams["connectionType"] = "no network"
            }
            // The hash of the token, or "" when the token is null or blank or when hashing throws
            // TokenRefreshException.
            val jwtTokenSub = try {
                if (authToken.isNullOrBlank()) {
                    ""
                } else {
                    (ComponentProvider.getComponent() as CoreComponent).cloak.get().hash(authToken)
                }
            } catch (exception: TokenRefreshException) {
                ""
            }
            commonParams["jwtTokenSub"] = jwtTokenSub
            commonParams[userIdKey] = hashProfileUtil.getUserId(authToken, jwtTokenSub)
            val isp = networkInfo.getISP()
            // An ISP stored earlier is kept when the current lookup is empty, because the key is
            // only written, never removed.
            if (isp.isNotEmpty()) {
                commonParams["ISP"] = isp
            }
        }
        return commonParams
    }

    private fun buildBaseParams(installationId: String?, authToken: String?): Map<String, Any?> {
        val params = HashMap<String, Any?>()
        val jwtTokenSub = try {
            if (authToken.isNullOrBlank()) {
                ""
            } else {
                (ComponentProvider.getComponent() as CoreComponent).cloak.get().hash(authToken)
            }
        } catch (exception: TokenRefreshException) {
            ""
        }
        val networkType = when {
            networkInfo.isWifi() -> "wifi"
            networkInfo.isMobileNetwork() -> networkInfo.getNetworkType()
            else -> null
        }
        if (networkType != null) {
            params["connectionType"] = networkType
        } else {
            params["connectionType"] = "no network"
        }
        val isp = networkInfo.getISP()
        if (isp.isNotEmpty()) {
            params["ISP"] = isp
        }
        params[userIdKey] = hashProfileUtil.getUserId(authToken, jwtTokenSub)
        params["environment"] = environment.getBuildType()
        // The app version gets an "A" prefix, so version 1.2.3 is sent as "A1.2.3".
        params["appVersion"] = "A${environment.getAppVersion()}"
        params["appName"] = environment.getAppName()
        params["natcoCode"] = environment.getNatcoCode()
        params["natcoName"] = environment.getNatcoName()
        params["osName"] = "Android"
        // The SDK integer as a string, for example "33", not the release name.
        params["osVersion"] = Build.VERSION.SDK_INT.toString()
        params["deviceManufacturer"] = Build.MANUFACTURER
        params["deviceBrand"] = Build.BRAND
        params["deviceModel"] = Build.MODEL
        params["jwtTokenSub"] = jwtTokenSub
        params["deviceId"] = installationId
        params["sessionId"] = environment.getUserSession()
        params["pid"] = android.os.Process.myPid().toString()
        // Each UTM value defaults to "organic" and is replaced only when the stored preference is
        // non-empty.
        var utmSource = "organic"
        if (corePreferencesLazy.get().preferences.getString("UTM_SOURCE", "").isNotEmpty()) {
            utmSource = corePreferencesLazy.get().preferences.getString("UTM_SOURCE", "")
        }
        var utmCampaign = "organic"
        if (corePreferencesLazy.get().preferences.getString("UTM_CAMPAIGN", "").isNotEmpty()) {
            utmCampaign = corePreferencesLazy.get().preferences.getString("UTM_CAMPAIGN", "")
        }
        params["utmSource"] = utmSource
        params["utmCampaign"] = utmCampaign
        // The location is added only when a "UserLocation" entry exists.
        if (coreGlobalPreferences.preferences.getString("UserLocation") != null){
            params["location"] = coreGlobalPreferences.preferences.getString("UserLocation")
        }
        return params
    }



}
