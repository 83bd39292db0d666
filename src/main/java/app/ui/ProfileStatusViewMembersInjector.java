/*
 * Static injection helpers that store a settings navigator and an event tracker straight into a
 * ProfileStatusView's mBuilder and mAnalyticsUtil fields. Each call overwrites whatever the field
 * held before.
 */
package app.ui;

import com.meldalio.oneapp.setting.components.settingsandprofile.elements.profilestatus.ProfileStatusView;
import dagger.MembersInjector;

public final class ProfileStatusViewMembersInjector {
    public static void injectBuilder(ProfileStatusView profileStatusView, SettingsNavigator settingsBuilder) {
        profileStatusView.mBuilder = settingsBuilder;
    }

    public static void injectAnalyticsUtil(ProfileStatusView profileStatusView, EventTracker eventTracker) {
        profileStatusView.mAnalyticsUtil = eventTracker;
    }
}
