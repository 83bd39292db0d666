package app.ui;

import android.os.Build;

/**
 * Which optional WebView features the device's WebView offers, by the feature names of the web
 * screens: "FORCE_DARK" (dark rendering of web pages, from Android 10) and "FORCE_DARK_STRATEGY"
 * (choosing how pages are darkened, which the platform WebView does not offer).
 */
public class FeatureFlags {

    public static final String FORCE_DARK = "FORCE_DARK";
    public static final String FORCE_DARK_STRATEGY = "FORCE_DARK_STRATEGY";

    public static boolean isEnabled(String feature) {
        if (FORCE_DARK.equals(feature)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
        return false;
    }
}
