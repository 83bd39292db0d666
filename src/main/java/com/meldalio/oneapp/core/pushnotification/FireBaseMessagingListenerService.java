package com.meldalio.oneapp.core.pushnotification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.meldalio.oneapp.cmsinterface.IConfigWorkManager;

import javax.inject.Inject;

import app.ui.ComponentProvider;
import app.ui.CoreComponent;
import app.ui.Environment;
import app.ui.PushSdk;

/**
 * Receives the app's Firebase messages. A message on the CMS configuration topic schedules the
 * configuration update; every other message and each new token go to the push SDK.
 */
public class FireBaseMessagingListenerService extends FirebaseMessagingService {

    @Inject
    public IConfigWorkManager mConfigWorkManager;

    @Inject
    public Environment mEnvironment;

    @Override
    public void onCreate() {
        super.onCreate();
        ((CoreComponent) ComponentProvider.get()).inject(this);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        PushSdk.get().passPushToken(getApplicationContext(), token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The application subscribes to this topic at start.
        String configTopic = "/topics/cms-" + mEnvironment.getCmsTenant() + "-" + mEnvironment.getCmsEnvironment() + "-config";
        if (configTopic.equals(remoteMessage.getFrom())) {
            mConfigWorkManager.prepareUpdateProcess(remoteMessage.getData());
        } else {
            PushSdk.get().passPushPayload(getApplicationContext(), remoteMessage.getData());
        }
    }
}
