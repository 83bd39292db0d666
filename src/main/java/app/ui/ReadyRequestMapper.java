/*
 * Maps the WalletClient to its readiness Task on the io thread. It builds a request allowing
 * payment methods 1 and 2 and attaches getReadyIndicator, so the Boolean result reaches the
 * interactor's listener rather than the Rx chain.
 */
package app.ui;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;

import io.reactivex.functions.Function;

final class ReadyRequestMapper implements Function<WalletClient, Task<Boolean>> {

    private final GooglePayReadyPresenter presenter;

    public ReadyRequestMapper(GooglePayReadyPresenter presenter) {
        this.presenter = presenter;
    }

    public Task<Boolean> apply(WalletClient coinSingle) {
        IsReadyToPayRequest request = IsReadyToPayRequest.newBuilder().addAllowedPaymentMethod(1)
                .addAllowedPaymentMethod(2).build();
        return coinSingle.doRead(new ReadyToPayCall(coinSingle, request))
                .addOnCompleteListener(presenter.mPresenter.getReadyIndicator());
    }
}
