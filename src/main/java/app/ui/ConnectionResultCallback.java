/*
 * Wraps a connection failure so it can be run later as a Runnable: the constructor captures a
 * failed-connection listener and a ConnectionResult, and run hands that result to the listener.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.GoogleApiClient;

final class ConnectionResultCallback implements Runnable {

    private final GoogleApiClient.OnConnectionFailedListener listener;
    private final ConnectionResult result;

    ConnectionResultCallback(GoogleApiClient.OnConnectionFailedListener listener, ConnectionResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        this.listener.onConnectionFailed(this.result);
    }
}
