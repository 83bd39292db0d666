/*
 * Navigation surface shared by the routers: going back, opening URLs, internal or not, starting
 * email and dialing apps, external-app fallback URLs, and the lock screen verification screen.
 */
package app.ui;

import android.content.Context;

public interface NavigationRouter {
    void goBack(Context context);

    void openUrl(String url);

    void openUrl(String url, boolean isInternal);

    void startExternalEmailActivity(String email);

    void startExternalEmailActivity(String[] emails);

    void startExternalDialingActivity(String number);

    void openExternalAppFallbackUrl(String fallbackUrl, String encodedDeeplinkQuery);

    void navigateToLockScreenVerificationScreen(ScreenLockApi.ScreenLockAction action);
}
