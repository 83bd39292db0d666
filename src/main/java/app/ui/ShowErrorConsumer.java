/*
 * Error consumer of the delete chain. It casts the value to Throwable and passes it to
 * onDeleteError, which reports it through the view's onLoadFailed.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ShowErrorConsumer implements Consumer {
    private final BillingAddressPresenterImpl presenter;

    public ShowErrorConsumer(BillingAddressPresenterImpl billingAddressPresenterImpl) {
        this.presenter = billingAddressPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        BillingAddressPresenterImpl.onDeleteError(this.presenter, (Throwable) obj);
    }
}
