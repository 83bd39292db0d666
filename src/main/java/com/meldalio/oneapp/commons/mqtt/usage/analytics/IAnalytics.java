package com.meldalio.oneapp.commons.mqtt.usage.analytics;

import com.meldalio.oneapp.commons.mqtt.data.entity.PublishOptions;

import java.util.Map;

/**
 * Publishes the app's analytics events to the analytics broker (MQTT), each as one message on the
 * topic of the options.
 */
public interface IAnalytics {

    /**
     * Told whether a message reached the broker.
     */
    interface PublishCallback {
        void onPublished(boolean delivered);
    }

    /**
     * Publishes a screen view; the callback may be null.
     */
    void logScreen(Map<String, Object> data, PublishOptions options, PublishCallback callback);

    /**
     * Publishes any other event; the callback may be null.
     */
    void logEvent(Map<String, Object> data, PublishOptions options, PublishCallback callback);
}
