/*
 * Side-effect consumer in the add chain's doOnError. It casts the error to Throwable and shows it
 * through onAddError before the subscriber's own error handler runs.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class HandleErrorConsumer implements Consumer {
    private final BillingAddressPresenterImpl presenter;

    public HandleErrorConsumer(BillingAddressPresenterImpl billingAddressPresenterImpl) {
        this.presenter = billingAddressPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        BillingAddressPresenterImpl.onAddError(this.presenter, (Throwable) obj);
    }
}
