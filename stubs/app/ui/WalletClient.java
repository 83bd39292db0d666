// Stand-in for the Google Pay (Play services wallet) client (payment service): there is no Google
// Pay on this device, so every readiness check answers "not ready".
package app.ui;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class WalletClient {
    final Context context;
    final WalletApi.Options options;

    public WalletClient(Context context, WalletApi.Options options) {
        this.context = context;
        this.options = options;
    }

    /** Runs the call against the wallet: Google Pay is never ready here. */
    public Task<Boolean> doRead(ReadyToPayCall call) {
        return Tasks.forResult(Boolean.FALSE);
    }
}
