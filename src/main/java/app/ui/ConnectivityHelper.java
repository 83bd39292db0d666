package app.ui;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;

/**
 * Reads the device's connection and location state for the in-flight onboarding pages.
 */
public final class ConnectivityHelper {

    private final Context context;

    private ConnectivityHelper(Context context) {
        this.context = context;
    }

    public static ConnectivityHelper from(Context context) {
        return new ConnectivityHelper(context);
    }

    public static ConnectivityHelper getInstance(Context context) {
        return from(context);
    }

    /** True while the active network is connected. */
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True while the GPS location provider is switched on. */
    public boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
