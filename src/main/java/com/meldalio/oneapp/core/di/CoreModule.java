package com.meldalio.oneapp.core.di;

import android.content.Context;

import com.google.gson.Gson;
import com.meldalio.oneapp.commons.mqtt.core.IMqttConnection;
import com.meldalio.oneapp.commons.mqtt.usage.analytics.BrokerAnalytics;
import com.meldalio.oneapp.commons.mqtt.usage.analytics.IAnalytics;
import com.meldalio.oneapp.commons.mqtt.usage.monitoring.BrokerApiMonitoring;
import com.meldalio.oneapp.commons.mqtt.usage.monitoring.IApiMonitoring;
import com.meldalio.oneapp.commons.mqtt.utils.ICloak;
import com.meldalio.oneapp.core.data.cms.ICentralLoggingSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IMqttSettingsProvider;
import com.meldalio.oneapp.core.utils.ContactService;
import com.meldalio.oneapp.core.utils.referrer.AppInstallReferrer;

import app.ui.AdConfig;
import app.ui.AdsInstallReferrer;
import app.ui.AnalyticsLogger2;
import app.ui.AppConfig2;
import app.ui.ConfigurationHolder;
import app.ui.ContextualHelpAnalytics;
import app.ui.CorePreferences;
import app.ui.CrashLogger;
import app.ui.DateFormatUtil;
import app.ui.Environment;
import app.ui.EventTracker;
import app.ui.HashProfileUtil;
import app.ui.MqttResourceHandler;
import app.ui.NetworkInfo;
import app.ui.PermissionRequester;
import app.ui.PhoneNumberHelper;
import app.ui.RequestStreams;
import app.ui.ServiceClient;
import app.ui.Translator;
import dagger.Lazy;
import okhttp3.CacheManager;

/**
 * The core's bindings: the shared HTTP cache, the crypto configuration, the install referrer, the
 * contact lookup and the small helpers every feature uses.
 */
public class CoreModule {

    public AppConfig2 createAppConfig2() {
        return new AppConfig2();
    }

    /**
     * The response cache of all API clients (one per app, held by the component).
     */
    public CacheManager createCacheManager(Context context) {
        return new CacheManager();
    }

    /**
     * The store's install referrer; it reads only in builds whose environment enables the store's
     * app linking.
     */
    public AppInstallReferrer createAppInstallReferrer(Context context, Environment environment, CrashLogger crashLogger) {
        return new AdsInstallReferrer(context, environment.isAppLinkingEnabled(), crashLogger);
    }

    public DateFormatUtil createDateFormatUtil(Translator translator) {
        return new DateFormatUtil(translator);
    }

    public ConfigurationHolder createConfigurationHolder() {
        return new ConfigurationHolder();
    }

    public RequestStreams createRequestStreams() {
        return new RequestStreams();
    }

    public ContextualHelpAnalytics createContextualHelpAnalytics(EventTracker eventTracker) {
        return new ContextualHelpAnalytics(eventTracker);
    }

    public ContactService createContactService(Context context, PhoneNumberHelper phoneNumberHelper, CorePreferences corePreferences,
                                               AdConfig adConfig, PermissionRequester permissionRequester) {
        return new ContactService(context, phoneNumberHelper);
    }

    public NetworkInfo createNetworkInfo(Context context) {
        return new NetworkInfo(context);
    }

    public ServiceClient createServiceClient(Lazy<IApiMonitoring> apiMonitoring, Lazy<IMqttSettingsProvider> mqttSettingsProvider,
                                             Lazy<ICentralLoggingSettingsProvider> centralLoggingSettingsProvider,
                                             Lazy<AnalyticsLogger2> analyticsLogger, Lazy<CorePreferences> corePreferences,
                                             HashProfileUtil hashProfileUtil) {
        return new ServiceClient(apiMonitoring, mqttSettingsProvider, centralLoggingSettingsProvider, analyticsLogger,
                corePreferences, hashProfileUtil);
    }

    /**
     * The analytics events' publisher to the central logging's broker (a stand-in here: the broker
     * is an outside service).
     */
    public IAnalytics createAnalytics(Environment environment, MqttResourceHandler mqttResourceHandler, Gson gson) {
        return new BrokerAnalytics();
    }

    /**
     * The monitoring of the API calls for the central logging (a stand-in here: the broker is an
     * outside service).
     */
    public IApiMonitoring createApiMonitoring(Gson gson, Environment environment, ICloak cloak, IMqttConnection mqttConnection,
                                              MqttResourceHandler mqttResourceHandler) {
        return new BrokerApiMonitoring();
    }
}
