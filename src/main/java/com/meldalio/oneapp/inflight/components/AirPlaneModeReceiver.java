/*
 * Broadcast receiver that gets its InFlightController injected when constructed and, on each
 * broadcast, turns in-flight handling on or off to match the airplane-mode state in the intent.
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

public class AirPlaneModeReceiver extends BroadcastReceiver {

    @Inject
    public InFlightController mInFlightSteering;

    public AirPlaneModeReceiver() {
        ((InFlightComponent) ComponentProvider.getComponent()).inject(this);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "state" extra reads as false, which disables the controller.
        boolean isAirplaneModeOn = intent.getBooleanExtra("state", false);
        Logger.log("#### Manifest Receiver: " + intent.getAction() + " is " + isAirplaneModeOn);

        mInFlightSteering.setEnabled(isAirplaneModeOn);
    }
}
