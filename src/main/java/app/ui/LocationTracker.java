/*
 * Forwards location fixes to a listener as LocationSample objects. The constructor immediately
 * reports the newer of the GPS and network providers' last known locations. onLocationChanged then
 * wraps each later fix it is given and passes it on. Status and provider enable/disable callbacks
 * do nothing.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;

public final class LocationTracker implements android.location.LocationListener {

    private AppLogger logger = AppLogger.getInstance();
    private final String tag = this.getClass().getSimpleName();

    private android.location.LocationManager locationManager;
    private android.content.Context context;
    private LocationUpdateListener listener;

    public LocationTracker(LocationUpdateReceiver listener, Context context) {

        this.context = context;
        this.listener = listener;

        // Acquire a reference to the system Location Manager
        this.locationManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getLastKnownLocation returns null for a provider with no cached fix.
        android.location.Location mGPS_LAST_LOC = locationManager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER);
        android.location.Location mNW_LAST_LOC = locationManager.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER);
        // A missing fix counts as time 0, so GPS is picked only when strictly newer than network;
        // ties go to the network reading.
        long gpsTime = 0;
        long nwTime = 0;

        if (mGPS_LAST_LOC != null) {
            gpsTime = mGPS_LAST_LOC.getTime();
        }

        if (mNW_LAST_LOC != null) {
            nwTime = mNW_LAST_LOC.getTime();
        }

        if (0 < (gpsTime - nwTime)) {
            this.listener.onLocationUpdate(new LocationSample(mGPS_LAST_LOC));
        } else {
            this.listener.onLocationUpdate(new LocationSample(mNW_LAST_LOC));
        }

    }

    @Override
    public final void onLocationChanged(android.location.Location location) {
        LocationSample finalizeLocation = new LocationSample(location);
        listener.onLocationUpdate(finalizeLocation);
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }
}
