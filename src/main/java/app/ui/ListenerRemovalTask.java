/*
 * Removes a registered listener from a connected client's registry as a task that completes with a
 * Boolean. The key given at construction is looked up in the registry both to run the removal and
 * to answer feature checks. If no entry is registered, the task finishes with false and nothing
 * else is touched.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public final class ListenerRemovalTask extends TaskCall<Boolean> {
    private final ListenerRegistry.ListenerKey<?> key;

    public ListenerRemovalTask(ListenerRegistry.ListenerKey<?> key, TaskResultSource<Boolean> taskSource) {
        super(4, taskSource);
        this.key = key;
    }

    @Override
    public final void doExecute(ApiClient3.ConnectionListener<?> client) throws RemoteException {
        ListenerEntry entry = (ListenerEntry) client.getRegistry().remove(this.key);
        if (entry == null) {
            this.taskSource.setResult(Boolean.valueOf(false));
            return;
        }
        // The task's result is left to unregisterListener, which receives taskSource. The local
        // listener is cleared only after that call.
        entry.client.unregisterListener(client.getClient(), this.taskSource);
        entry.listener.clearListener();
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiClient3.ConnectionListener<?> client) {
        ListenerEntry entry = (ListenerEntry) client.getRegistry().get(this.key);
        return entry == null ? null : entry.listener.getRequiredFeatures();
    }

    @Override
    public final void onComplete(PendingResultTracker tracker, boolean flag) {
    }

    @Override
    public final boolean shouldAutoResolve(ApiClient3.ConnectionListener<?> client) {
        ListenerEntry entry = (ListenerEntry) client.getRegistry().get(this.key);
        return entry == null ? false : entry.listener.shouldAutoResolveMissingFeatures();
    }
}
