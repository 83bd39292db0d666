package app.ui;

import com.meldalio.oneapp.livechat.components.imageviewer.pagerview.PagerViewFragment;
import com.meldalio.oneapp.livechat.components.livechat.livepersonchat.LivePersonChatActivity;
import com.meldalio.oneapp.livechat.components.livechat.livepersonchat.livepersoneventsreceiver.LivePersonEventsReceiver;

/**
 * The part of the app component that serves the live chat: its stored chat profile, the chat
 * notifications and the receiver of the chat SDK's events, and the image viewer's injection.
 */
public interface Billable {
    ChatPreferences getChatPreferences();

    NotificationHelper getNotificationHelper();

    LivePersonEventsReceiver getEventsReceiver();

    void inject(PagerViewFragment pagerViewFragment);

    void inject(LivePersonChatActivity livePersonChatActivity);
}
