package com.meldalio.oneapp.core.data.cms;

/**
 * Gives the central (remote) logging settings of the app configuration (CMS).
 */
public interface ICentralLoggingSettingsProvider {

    ICentralLoggingSettings getCentralLoggingSettings();

    /**
     * Which logs are sent to the central log service.
     */
    interface ICentralLoggingSettings {

        /**
         * Whether network calls are logged centrally.
         */
        boolean isNetworkLogEnabled();
    }
}
