/*
 * Relays connection events into a GoogleConnectionManager, changing its shared fields only while
 * holding the manager's lock. The lock is released in finally even if a call throws. Success and
 * failure both record a ConnectionResult and then ask the manager to update its state.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

final class GoogleConnectionCallbacks implements ConnectionCallbacks {
    private final GoogleConnectionManager manager;

    GoogleConnectionCallbacks(GoogleConnectionManager connectionManager) {
        this.manager = connectionManager;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.manager.lock.lock();
        try {
            // Success goes into the same connectionResult field that onConnectionFailed writes, so
            // one state update handles both outcomes.
            this.manager.connectionResult = ConnectionResult.RESULT_SUCCESS;
            this.manager.updateConnectionState();
        } finally {
            this.manager.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean flag) {
        this.manager.lock.lock();
        try {
            // A second suspension while one is pending is handled by the manager itself.
            if (this.manager.suspensionPending) {
                this.manager.suspensionPending = false;
                this.manager.handleConnectionSuspended(cause, flag);
                return;
            }
            // The pending flag makes calls alternate between two paths. The first call sets it and
            // notifies the listener with only the cause. The next call clears it and passes both
            // the cause and the flag to the manager.
            this.manager.suspensionPending = true;
            this.manager.listener.onConnectionSuspended(cause);
        } finally {
            this.manager.lock.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.manager.lock.lock();
        try {
            // The failure result is stored as given, with no null check, before the state update
            // runs under the same lock.
            this.manager.connectionResult = connectionResult;
            this.manager.updateConnectionState();
        } finally {
            this.manager.lock.unlock();
        }
    }
}
