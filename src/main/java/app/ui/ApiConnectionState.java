/*
 * Acts as the connected state of a client manager: execute runs each API method straight against
 * the registered client, and disconnect either ends at once or, while registry callbacks are
 * outstanding, sets the pending flag and completes those callbacks first. The pending flag is
 * shared by resumeConnection, connect and disconnect; whichever of the first two finds it set
 * clears it before acting.
 */
package app.ui;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import dagger.internal.Preconditions;

public final class ApiConnectionState implements ApiClientState {
    final ClientManager clientManager;
    /**
     * Set by disconnect when callbacks were outstanding; while true, disconnect returns false
     * without repeating that work.
     */
    private boolean pending = false;

    public ApiConnectionState(ClientManager clientManager) {
        this.clientManager = clientManager;
    }

    /**
     * Clearing the flag before calling disconnect lets the retry proceed instead of returning
     * false at once.
     */
    final void resumeConnection() {
        if (this.pending) {
            this.pending = false;
            this.clientManager.registry.unconsumedCalls.release();
            disconnect();
        }
    }

    @Override
    public final void connect() {
        if (this.pending) {
            this.pending = false;
            this.clientManager.post(new PaidBillsRefreshHandler(this, this));
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.clientManager.notifyFailure((ConnectionResult) null);
        this.clientManager.listener.onConnectionSuspended(i, this.pending);
    }

    @Override
    public final void begin() {
    }

    @Override
    public final <A extends Api.Client, T extends ApiMethods.ApiMethod<? extends Result, A>> T execute(T t) {
        try {
            this.clientManager.registry.unconsumedCalls.track(t);
            ClientRegistry clientRegistry = this.clientManager.registry;
            Api.ClientKey clientKey = t.getClientKey();
            Api.ConnectedClient connectedClient = clientRegistry.clients.get(clientKey);
            Api.Client client = connectedClient;
            Preconditions.checkNotNull(client, "Appropriate Api was not requested.");
            // A client that is not connected but has an entry in pendingResults fails the method
            // with status code 17 instead of running it.
            if (!connectedClient.isConnected() && this.clientManager.pendingResults.containsKey(t.getClientKey())) {
                t.setFailedResult(new Status(17));
            } else {
                // A ClientWrapper is unwrapped so the method runs against the inner client.
                t.run(client instanceof ClientWrapper ? ((ClientWrapper) client).getClient() : client);
            }
        } catch (DeadObjectException e) {
            // The method is still returned; the manager is told through a posted callback rather
            // than by an exception.
            this.clientManager.post(new ParentCallback(this, this));
        }
        return t;
    }

    @Override
    public final <A extends Api.Client, R extends Result, T extends ApiMethods.ApiMethod<R, A>> T enqueue(T t) {
        // Runs synchronously on the calling thread, exactly like execute.
        return execute(t);
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final boolean disconnect() {
        if (this.pending) {
            return false;
        }
        // Returning false here means not yet disconnected; resumeConnection later retries.
        if (this.clientManager.registry.hasPendingCallbacks()) {
            this.pending = true;
            for (ConnectionCallback callback : this.clientManager.registry.pendingCallbacks) {
                callback.onComplete();
            }
            return false;
        }
        // No outstanding callbacks: report failure with a null result and return true.
        this.clientManager.notifyFailure((ConnectionResult) null);
        return true;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult, Api<?> api, boolean z) {
    }
}
