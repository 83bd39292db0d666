/*
 * Tracks pending results of Play services calls and decides what happens to them when the service
 * connection goes away. Results sit in a synchronized set with weak keys. onServiceDisconnected
 * walks a snapshot of that set and, for each result, removes it, ties it to the service binder's
 * death, or cancels it. cancelAll instead passes CONNECTION_LOST_STATUS to each result's zab.
 */
package app.ui;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker {
    public static final Status CONNECTION_LOST_STATUS = new Status(8, "The connection to Google Play services was lost");
    private static final BasePendingResult<?>[] EMPTY_ARRAY = new BasePendingResult[0];
    /**
     * With weak keys, results that nothing else references can leave the set without an explicit
     * remove. Both loops iterate a toArray copy, so removing entries while walking is allowed.
     */
    final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    private final ResultCallback2 resultCallback = new PendingResultCallback2(this);
    private final Map<ClientApi.ClientKey<?>, ClientApi.Client> clientMap;

    public PendingResultTracker(Map<ClientApi.ClientKey<?>, ClientApi.Client> clientMap) {
        this.clientMap = clientMap;
    }

    /**
     * Adds the result to the set before handing resultCallback to its zaa.
     */
    final void track(BasePendingResult<? extends HasStatus> pendingResult) {
        this.pendingResults.add(pendingResult);
        pendingResult.zaa(this.resultCallback);
    }

    public final void onServiceDisconnected() {
        for (BasePendingResult pendingResult : this.pendingResults.toArray(EMPTY_ARRAY)) {
            // Clears the result's zaa registration before deciding. A result whose zal() is null
            // leaves the set only when zar() returns true.
            pendingResult.zaa(null);
            if (pendingResult.zal() == null) {
                if (pendingResult.zar()) {
                    this.pendingResults.remove(pendingResult);
                }
            } else {
                // Every result in this branch leaves the set at its end, after its result callback
                // is cleared and its client's binder is looked up by client key.
                pendingResult.setResultCallback(null);
                IBinder serviceBrokerBinder = this.clientMap.get(((ApiMethods.ClientKeyedResult) pendingResult).getClientKey()).getServiceBrokerBinder();
                // A ready result gets a ServiceDeathRecipient without linking. Otherwise a missing
                // or dead binder cancels the result, and a live binder gets the recipient linked
                // to its death, with a RemoteException also cancelling.
                if (pendingResult.isReady()) {
                    pendingResult.zaa(new ServiceDeathRecipient(pendingResult, null, serviceBrokerBinder, null));
                } else if (serviceBrokerBinder == null || !serviceBrokerBinder.isBinderAlive()) {
                    pendingResult.zaa(null);
                    pendingResult.cancel();
                } else {
                    ServiceDeathRecipient serviceDeathRecipient = new ServiceDeathRecipient(pendingResult, null, serviceBrokerBinder, null);
                    pendingResult.zaa(serviceDeathRecipient);
                    try {
                        serviceBrokerBinder.linkToDeath(serviceDeathRecipient, 0);
                    } catch (RemoteException e) {
                        pendingResult.cancel();
                    }
                }
                this.pendingResults.remove(pendingResult);
            }
        }
    }

    /**
     * Leaves the set itself unchanged; only each snapshotted result receives the status.
     */
    public final void cancelAll() {
        for (BasePendingResult pendingResult : this.pendingResults.toArray(EMPTY_ARRAY)) {
            pendingResult.zab(CONNECTION_LOST_STATUS);
        }
    }
}
