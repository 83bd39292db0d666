/*
 * Holds a listener and a failed ConnectionResult, both captured at construction, so that execute
 * can later hand that result to the listener's controller. The client state is only passed on to
 * the LockedAction constructor.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionFailedAction extends LockedAction {
    private final ConnectionFailureListener listener;
    private final ConnectionResult connectionResult;

    ConnectionFailedAction(ConnectionFailureListener listener, ClientState state, ConnectionResult connectionResult) {
        super(state);
        this.listener = listener;
        this.connectionResult = connectionResult;
    }

    // Hands the failed connection result to the listener's controller.
    @Override
    public final void execute() {
        ConnectionController.access$6000(this.listener.controller, this.connectionResult);
    }
}
