// Stand-in for the LivePerson messaging SDK (live chat service): it sets up locally, but no
// messaging service is reachable here, so the conversation is kept by the stand-in's conversation
// screen (ConversationFragment) while the app runs, and no push message is recognised as a chat
// message.
package com.liveperson.messaging.sdk.api;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.liveperson.infra.ConversationViewParams;
import com.liveperson.infra.InitLivePersonProperties;
import com.liveperson.infra.auth.LPAuthenticationParams;
import com.liveperson.infra.model.PushMessage;
import com.liveperson.messaging.sdk.api.callbacks.LogoutLivePersonCallback;
import com.liveperson.messaging.sdk.api.model.ConsumerProfile;

import java.util.Map;

public class LivePerson {
    private LivePerson() {
    }

    // Set-up is local, so it succeeds; the callback comes on the main thread.
    public static void initialize(Context context, InitLivePersonProperties properties) {
        new Handler(Looper.getMainLooper()).post(() -> properties.getInitCallBack().onInitSucceed());
    }

    public static Fragment getConversationFragment(LPAuthenticationParams authParams, ConversationViewParams viewParams) {
        return new ConversationFragment();
    }

    // There is no connection to renew.
    public static void reconnect(LPAuthenticationParams authParams) {
    }

    // There is no session to end, so logging out succeeds.
    public static void logOut(Context context, String brandId, String appId, LogoutLivePersonCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onLogoutSucceed);
    }

    // The profile would be sent to the messaging service; it is dropped.
    public static void setUserProfile(ConsumerProfile profile) {
    }

    // No chat push arrives here, so no message is taken as one.
    public static PushMessage handlePushMessage(Context context, Map<String, String> data, String pushToken, boolean showNotification) {
        return null;
    }

    // Images are never uploaded or downloaded here, so their notifications are never shown.
    public static void setImageServicePendingIntent(PendingIntent pendingIntent) {
    }

    public static void setImageServiceUploadNotificationBuilder(Notification.Builder builder) {
    }

    public static void setImageServiceDownloadNotificationBuilder(Notification.Builder builder) {
    }
}
