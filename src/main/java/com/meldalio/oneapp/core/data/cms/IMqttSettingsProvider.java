package com.meldalio.oneapp.core.data.cms;

/**
 * Gives the MQTT broker settings of the app configuration (CMS); null when the configuration has
 * none.
 */
public interface IMqttSettingsProvider {

    IMqttSettings getMqttSettings();

    /**
     * Credentials for the MQTT broker.
     */
    interface IMqttSettings {

        String getUserName();

        String getPassword();
    }
}
