/*
 * Classifies intents as deep links, including ones from within the app, and names the class that
 * handles them.
 */
package app.ui;

import android.content.Intent;

public interface DeepLinkChecker {
    boolean isDeepLink(Intent intent);

    boolean isDeepLinkFromWithinApp(Intent intent);

    Class<?> provideDeepLinkClass();
}
