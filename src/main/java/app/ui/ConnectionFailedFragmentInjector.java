/*
 * Stores the given Translator directly in a ConnectionFailedFragment's mLanguageService field,
 * with no null check or copy.
 */
package app.ui;

import com.meldalio.oneapp.homegateway.components.onboarding.components.connectionfailed.ConnectionFailedFragment;
import dagger.MembersInjector;

public final class ConnectionFailedFragmentInjector {
    public static void injectLanguageService(ConnectionFailedFragment connectionFailedFragment, Translator languageService) {
        connectionFailedFragment.mLanguageService = languageService;
    }
}
