/*
 * Broadcast receiver that gets its InFlightController injected when constructed and pauses it on
 * every broadcast it receives, without reading the intent's action or extras.
 */
package com.meldalio.oneapp.inflight.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.ComponentProvider;
import app.ui.InFlightComponent;
import app.ui.InFlightController;
import javax.inject.Inject;
import app.ui.Logger;

public class NotificationReceiver extends BroadcastReceiver {

    @Inject
    public InFlightController mInFlightSteering;

    public NotificationReceiver() {
        ((InFlightComponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.log("####  Receiver: dismiss notification");
        mInFlightSteering.pause();
    }
}
