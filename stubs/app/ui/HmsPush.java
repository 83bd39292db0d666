// Stand-in for the MoEngage Huawei push kit (push service): hands the Huawei push token to the
// app's listener; push payloads are not shown, as no campaigns are sent here.
package app.ui;

import android.content.Context;

import java.util.Map;

public class HmsPush {
    private static final HmsPush INSTANCE = new HmsPush();

    private HmsTokenListener hmsTokenListener;

    public static HmsPush getInstance() {
        return INSTANCE;
    }

    public void setHmsTokenListener(HmsTokenListener hmsTokenListener) {
        this.hmsTokenListener = hmsTokenListener;
    }

    public void passPushToken(Context context, String token) {
        if (hmsTokenListener != null) {
            hmsTokenListener.onTokenAvailable(token);
        }
    }

    public void passPushPayload(Context context, Map<String, String> payload) {
        Logger2.debug("Huawei push payload received");
    }
}
