// Stand-in for the MQTT (Eclipse Paho) client of the central logging (outside message broker): it
// takes the connection settings and connects to nothing; no messages leave the device.
package com.meldalio.oneapp.commons.mqtt.paho;

import android.content.Context;

import com.google.gson.Gson;
import com.meldalio.oneapp.commons.mqtt.data.entity.BufferOptions;
import com.meldalio.oneapp.commons.mqtt.data.entity.ConnectOptions;

import app.ui.Logger2;
import io.reactivex.Observable;

public class PahoManager {
    private static PahoManager instance;

    private final ConnectOptions options;

    private PahoManager(ConnectOptions options) {
        this.options = options;
    }

    public static synchronized PahoManager getInstance(Context context, ConnectOptions options, BufferOptions bufferOptions,
                                                       Object connection, Object bufferStore, Gson gson,
                                                       boolean connected, Observable<Boolean> foreground, Object tokenStore) {
        if (instance == null) {
            instance = new PahoManager(options);
        }
        return instance;
    }

    public void subscribeChanges() {
        Logger2.debug("MQTT client " + options.getClientId() + ": no broker here, nothing is connected");
    }
}
