// Stand-in for the API monitoring of the central logging (outside MQTT broker): the CMS's logging
// dictionary is checked to be JSON, but no calls are reported anywhere.
package com.meldalio.oneapp.commons.mqtt.usage.monitoring;

import org.json.JSONObject;

import io.reactivex.Completable;

public class BrokerApiMonitoring implements IApiMonitoring {

    @Override
    public Completable parseCmsDictionary(String json) {
        return Completable.fromAction(() -> new JSONObject(json));
    }
}
