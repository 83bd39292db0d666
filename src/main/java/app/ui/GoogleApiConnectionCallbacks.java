/*
 * Turns connection events into updates on a GoogleConnectionManager. Each callback holds the
 * manager's lock while it changes the manager's result or reconnect flag and calls the manager.
 * This keeps each update and the notification after it from interleaving with other lock holders.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

final class GoogleApiConnectionCallbacks implements ConnectionCallbacks {
    private final GoogleConnectionManager owner;

    GoogleApiConnectionCallbacks(GoogleConnectionManager tracker) {
        this.owner = tracker;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.owner.lock.lock();

        try {
            this.owner.handleConnected(bundle);
            // Written after handleConnected returns, so notifyStateChanged runs with the success
            // result already in place.
            this.owner.connectionResult = ConnectionResult.RESULT_SUCCESS;
            this.owner.notifyStateChanged();
        } finally {
            this.owner.lock.unlock();
        }

    }

    @Override
    public final void onConnectionSuspended(int cause, boolean lostConnection) {

        this.owner.lock.lock();

        try {
            // The first suspension that the policy allows sets the flag and goes only to
            // suspensionHandler; a suspension while already reconnecting, or with no policy or
            // none allowed, clears the flag and reaches handleSuspended.
            if (!this.owner.reconnecting && this.owner.reconnectPolicy != null && this.owner.reconnectPolicy.canReconnect()) {
                this.owner.reconnecting = true;
                this.owner.suspensionHandler.onSuspended(cause);
                return;
            }

            this.owner.reconnecting = false;
            this.owner.handleSuspended(cause, lostConnection);

        } finally {
            this.owner.lock.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        this.owner.lock.lock();

        try {
            // The failure result replaces whatever was stored, including an earlier success.
            this.owner.connectionResult = result;
            this.owner.notifyStateChanged();

        } finally {
            this.owner.lock.unlock();
        }

    }
}
