package app.ui;

import android.os.Build;
import android.webkit.WebSettings;

/**
 * Sets the WebView features that {@link FeatureFlags} reports, where the device's WebView has them.
 */
public final class WebSettingsHelper {

    private WebSettingsHelper() {
    }

    /**
     * @param forceDark 0 off, 1 as the page asks, 2 on (the values of {@link WebSettings#FORCE_DARK_OFF},
     *                  {@link WebSettings#FORCE_DARK_AUTO} and {@link WebSettings#FORCE_DARK_ON})
     */
    @SuppressWarnings("deprecation")
    public static void setForceDark(WebSettings settings, int forceDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            settings.setForceDark(forceDark);
        }
    }

    /**
     * The platform WebView has no setting for how pages are darkened (see {@link FeatureFlags}), so
     * there is nothing to set: pages keep the WebView's own darkening.
     */
    public static void setForceDarkStrategy(WebSettings settings, int strategy) {
    }
}
