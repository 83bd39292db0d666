/*
 * A package-private adapter that passes each ConnectionResult from a failed connection to the
 * ConnectionHandler given at construction, without filtering or inspecting the result.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

final class ManageServiceConnectionFailedListener implements ConnectionClient.OnConnectionFailedListener {
    private final ConnectionHandler connectionHandler;

    ManageServiceConnectionFailedListener(ConnectionHandler connectionHandler) {
        this.connectionHandler = connectionHandler;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.connectionHandler.handleConnectionFailure(connectionResult);
    }
}
