/*
 * Runs as a started service. For each start it reads a rule id from the intent, asks the gateway
 * data manager to resume internet for it, then stops. resumeIntent builds the matching intent. The
 * data manager is injected in onCreate, before any start command is handled.
 */
package com.meldalio.oneapp.homegateway.components.manageservice.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.meldalio.oneapp.homegatewayinterface.IHgwDataManager;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.HomeGatewaySubcomponent;

/**
 * Gives a paused internet back from outside the app's screens (a notification's resume action):
 * the pause rule in the intent is removed, then the service stops.
 */
public class InternetStatusService extends Service {

    public static final String EXTRA_RULE_ID = "InternetStatusService.ruleId";

    @Inject
    public IHgwDataManager mHgwDataManager;

    public static Intent resumeIntent(Context context, String ruleId) {
        return new Intent(context, InternetStatusService.class).putExtra(EXTRA_RULE_ID, ruleId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((HomeGatewaySubcomponent) ComponentProvider.getComponent()).inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can deliver a null intent. With no intent or no rule id, nothing is resumed,
        // but the service still stops.
        String ruleId = intent != null ? intent.getStringExtra(EXTRA_RULE_ID) : null;
        if (ruleId != null) {
            mHgwDataManager.resumeInternet(ruleId);
        }
        // stopSelf with this start id stops the service only if no later start has arrived.
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
