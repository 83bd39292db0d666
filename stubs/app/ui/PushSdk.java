// Stand-in for the MoEngage push SDK (push service): hands the Firebase push token to the app's
// listener; push payloads are not shown, as no campaigns are sent here.
package app.ui;

import android.content.Context;

import java.util.Map;

public class PushSdk {
    private static final PushSdk INSTANCE = new PushSdk();

    private PushEventListener eventListener;

    public static PushSdk get() {
        return INSTANCE;
    }

    public void setEventListener(PushEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void passPushToken(Context context, String token) {
        if (eventListener != null) {
            eventListener.onTokenRefresh(token);
        }
    }

    public void passPushPayload(Context context, Map<String, String> payload) {
        Logger2.debug("Push payload received");
    }
}
