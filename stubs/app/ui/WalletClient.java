// Stand-in for the Google Pay (Play services wallet) client (payment service): there is no Google
// Pay on this device, so every readiness check answers "not ready" (only test code may say ready).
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

    /** Whether the wallet says it can pay: never, unless test code sets it. */
    private static volatile boolean readyToPay;

    /** Only test code calls this. */
    public static void setReadyToPay(boolean ready) {
        readyToPay = ready;
    }

    /** Runs the call against the wallet: Google Pay is not ready here (unless a test says so). */
    public Task<Boolean> doRead(ReadyToPayCall call) {
        return Tasks.forResult(readyToPay);
    }
}
