// Stand-in for the Google Pay (Play services wallet) readiness call (payment service): the wallet
// client and the request it asks about.
package app.ui;

import com.google.android.gms.wallet.IsReadyToPayRequest;

public final class ReadyToPayCall {
    final WalletClient client;
    final IsReadyToPayRequest request;

    public ReadyToPayCall(WalletClient client, IsReadyToPayRequest request) {
        this.client = client;
        this.request = request;
    }
}
