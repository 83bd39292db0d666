/*
 * Provides the app's LiveChatService as a LivePersonService tagged with the LIVE_PERSON option.
 * The help and support settings provider is passed on as a Lazy, so it is resolved only when the
 * service first calls get on it, not when the chat service is built.
 */
package com.meldalio.oneapp.livechat.di;

import android.content.Context;

import com.meldalio.oneapp.helpandsupportinterface.cms.IHelpAndSupportSettingsProvider;

import app.ui.ChatServiceRegistry;
import app.ui.LiveChatService;
import app.ui.LivePersonPreferences;
import app.ui.LivePersonService;
import app.ui.NotificationHelper;
import dagger.Lazy;

/**
 * Builds the app's live chat: the LivePerson chat service over the chat account of the help and
 * support settings.
 */
public class LiveChatModule {

    public LiveChatService provideLiveChatService(Context context,
                                                  Lazy<IHelpAndSupportSettingsProvider> helpAndSupportSettingsProvider,
                                                  NotificationHelper notificationHelper,
                                                  LivePersonPreferences preferences) {
        return new LivePersonService(context, helpAndSupportSettingsProvider,
                ChatServiceRegistry.ServiceOption.LIVE_PERSON, notificationHelper, preferences);
    }
}
