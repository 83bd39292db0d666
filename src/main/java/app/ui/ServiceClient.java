package app.ui;

import com.meldalio.oneapp.commons.mqtt.usage.monitoring.IApiMonitoring;
import com.meldalio.oneapp.core.data.cms.ICentralLoggingSettingsProvider;
import com.meldalio.oneapp.core.data.cms.IMqttSettingsProvider;

import dagger.Lazy;

/**
 * The client of the central logging: holds the API monitoring, the broker and central logging
 * settings of the CMS, the consents and the user's hashed profile that its reports need. Nothing
 * is resolved until it is used.
 */
public class ServiceClient {

    protected final Lazy<IApiMonitoring> apiMonitoring;
    protected final Lazy<IMqttSettingsProvider> mqttSettingsProvider;
    protected final Lazy<ICentralLoggingSettingsProvider> centralLoggingSettingsProvider;
    protected final Lazy<AnalyticsLogger2> consents;
    protected final Lazy<CorePreferences> corePreferences;
    protected final HashProfileUtil hashProfileUtil;

    public ServiceClient(Lazy<IApiMonitoring> apiMonitoring, Lazy<IMqttSettingsProvider> mqttSettingsProvider,
                         Lazy<ICentralLoggingSettingsProvider> centralLoggingSettingsProvider, Lazy<AnalyticsLogger2> consents,
                         Lazy<CorePreferences> corePreferences, HashProfileUtil hashProfileUtil) {
        this.apiMonitoring = apiMonitoring;
        this.mqttSettingsProvider = mqttSettingsProvider;
        this.centralLoggingSettingsProvider = centralLoggingSettingsProvider;
        this.consents = consents;
        this.corePreferences = corePreferences;
        this.hashProfileUtil = hashProfileUtil;
    }
}
