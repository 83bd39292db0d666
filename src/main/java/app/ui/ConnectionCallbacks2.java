/*
 * Adapts ApiClient connection callbacks to a ConnectionListener: onConnected hands the connection
 * Bundle to handleConnected and onConnectionSuspended hands the cause code to handleSuspended,
 * both unchanged.
 */
package app.ui;

import android.os.Bundle;

final class ConnectionCallbacks2 implements ApiClient.ConnectionCallbacks {

    private final ConnectionListener connectionListener;

    ConnectionCallbacks2(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.connectionListener.handleConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.connectionListener.handleSuspended(cause);
    }
}
