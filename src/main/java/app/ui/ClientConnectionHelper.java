/*
 * Adapter between an API client's connection and failure callbacks and a single
 * ConnectionFailedListener. Each callback first checks that a listener is attached, then forwards
 * its arguments. setFailureListener must run before the client connects, or the first callback
 * throws.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ClientConnectionHelper implements ApiClient.ConnectionListener, ApiClient.FailureListener {
    public final ApiSpec<?> apiClient;
    private ConnectionFailedListener connectionFailedListener;
    /**
     * Passed on unchanged, with apiClient, as the last two arguments of onConnectionFailed; this
     * class never reads it itself.
     */
    private final boolean resolveOnFailure;

    @Override
    public final void onConnectionSuspended(int cause) {
        checkListenerAttached();
        this.connectionFailedListener.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        checkListenerAttached();
        this.connectionFailedListener.onConnected(bundle);
    }

    @Override
    public final void onConnectionError(ConnectionResult result) {
        checkListenerAttached();
        this.connectionFailedListener.onConnectionFailed(result, this.apiClient, this.resolveOnFailure);
    }

    /**
     * When no listener is set, throws a NullPointerException carrying the given message, before
     * the forwarding call can fail with a bare one.
     */
    private final void checkListenerAttached() {
        Preconditions.checkNotNull(this.connectionFailedListener, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
    }

    public ClientConnectionHelper(ApiSpec<?> apiClient, boolean resolveOnFailure) {
        this.apiClient = apiClient;
        this.resolveOnFailure = resolveOnFailure;
    }

    public final void setFailureListener(ConnectionFailedListener connectionFailedListener) {
        this.connectionFailedListener = connectionFailedListener;
    }
}
