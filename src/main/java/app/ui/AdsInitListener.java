package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.meldalio.oneapp.launcher.components.launcher.LauncherActivity;

/**
 * Logs the ad adapters once the ads SDK the launcher starts has initialized.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    private AdsInitListener() {
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        LauncherActivity.logAdapterStatus(status);
    }
}
