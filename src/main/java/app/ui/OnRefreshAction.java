/*
 * Completion action of the delete chain. It runs on success and calls onDeleteComplete, which
 * shows the view's success state.
 */
package app.ui;

import io.reactivex.functions.Action;

final class OnRefreshAction implements Action {
    private final BillingAddressPresenterImpl presenter;

    public OnRefreshAction(BillingAddressPresenterImpl billingAddressPresenterImpl) {
        this.presenter = billingAddressPresenterImpl;
    }

    @Override
    public final void run() {
        BillingAddressPresenterImpl.onDeleteComplete(this.presenter);
    }
}
