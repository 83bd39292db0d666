/*
 * Connection callbacks plus a failure event that also carries the failing client and a flag.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener extends ApiClient.ConnectionListener {
    void onConnectionFailed(ConnectionResult connectionResult, ApiSpec<?> apiClient, boolean z);
}
