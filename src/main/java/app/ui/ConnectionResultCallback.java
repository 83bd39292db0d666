package app.ui;

import com.google.android.gms.common.ConnectionResult;

import app.ui.dm;

/**
 * Holds the listener and result so delivery can run as a Runnable on whatever thread executes it.
 */
final class ConnectionResultCallback implements Runnable {

    private final dm.u1c3 listener;
    private final ConnectionResult result;

    ConnectionResultCallback(dm.u1c3 listener, ConnectionResult result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        this.listener.ˊ(this.result);
    }
}
