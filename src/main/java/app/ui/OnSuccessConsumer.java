/*
 * Passed as the error handler of the set-default chain. It ignores the Throwable and calls
 * onSetDefaultError, which hides the view's loading indicator.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class OnSuccessConsumer implements Consumer {
    private final BillingAddressPresenterImpl presenter;

    public OnSuccessConsumer(BillingAddressPresenterImpl billingAddressPresenterImpl) {
        this.presenter = billingAddressPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        BillingAddressPresenterImpl.onSetDefaultError(this.presenter);
    }
}
