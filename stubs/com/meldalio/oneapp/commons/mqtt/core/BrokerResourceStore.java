// Stand-in for the message buffer of the central logging's broker client (an outside MQTT service):
// it keeps the topic it was given; with no broker here no message ever arrives, so it holds none.
package com.meldalio.oneapp.commons.mqtt.core;

import com.meldalio.oneapp.commons.mqtt.data.Resource;

import app.ui.DataOperation;
import app.ui.MqttResourceHandler;
import io.reactivex.subjects.PublishSubject;

public class BrokerResourceStore implements MqttResourceHandler {

    private final PublishSubject<Resource<DataOperation>> updates = PublishSubject.create();
    private String topic = "";

    @Override
    public String getTopic() {
        return topic;
    }

    @Override
    public void subscribe(String topic) {
        this.topic = topic;
    }

    @Override
    public PublishSubject<Resource<DataOperation>> getUpdates() {
        return updates;
    }

    @Override
    public void clear() {
    }

    @Override
    public int getSize() {
        return 0;
    }
}
