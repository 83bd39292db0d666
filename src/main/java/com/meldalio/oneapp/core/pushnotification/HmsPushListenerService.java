package com.meldalio.oneapp.core.pushnotification;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.HmsPush;

/**
 * Receives the app's Huawei push messages on devices without Google services: each new token and
 * each message go to the push SDK.
 */
public class HmsPushListenerService extends HmsMessageService {

    @Override
    public void onCreate() {
        super.onCreate();
        ((CoreComponent) ComponentProvider.get()).inject(this);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        HmsPush.getInstance().passPushToken(getApplicationContext(), token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        HmsPush.getInstance().passPushPayload(getApplicationContext(), remoteMessage.getDataOfMap());
    }
}
