package com.meldalio.oneapp.commons.mqtt.usage.monitoring;

import io.reactivex.Completable;

/**
 * Monitoring of the app's API calls: which calls are reported to the central logging, as the
 * CMS's logging dictionary says.
 */
public interface IApiMonitoring {
    /**
     * Takes the logging dictionary of the CMS (JSON) as the monitoring configuration.
     */
    Completable parseCmsDictionary(String json);
}
