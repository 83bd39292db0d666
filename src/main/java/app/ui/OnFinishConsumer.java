/*
 * Success consumer of the add chain. It discards the created value and calls onAddSuccess, which
 * tells the view the address was saved.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class OnFinishConsumer implements Consumer {
    private final BillingAddressPresenterImpl presenter;

    public OnFinishConsumer(BillingAddressPresenterImpl billingAddressPresenterImpl) {
        this.presenter = billingAddressPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        BillingAddressPresenterImpl.onAddSuccess(this.presenter);
    }
}
