// Stand-in for the analytics publisher of the central logging (outside MQTT broker): events are
// only logged on the device; each callback hears that the message was not delivered.
package com.meldalio.oneapp.commons.mqtt.usage.analytics;

import com.meldalio.oneapp.commons.mqtt.data.entity.PublishOptions;

import java.util.Map;

import app.ui.Logger2;

public class BrokerAnalytics implements IAnalytics {

    @Override
    public void logScreen(Map<String, Object> data, PublishOptions options, PublishCallback callback) {
        publish("screen", options, callback);
    }

    @Override
    public void logEvent(Map<String, Object> data, PublishOptions options, PublishCallback callback) {
        publish("event", options, callback);
    }

    private void publish(String kind, PublishOptions options, PublishCallback callback) {
        Logger2.debug("Analytics " + kind + " for " + (options == null ? "no topic" : options.getTopic()) + " not sent: no broker here");
        if (callback != null) {
            callback.onPublished(false);
        }
    }
}
