package app.ui;

import io.reactivex.functions.Action;

/**
 * Completion action of the set-default request; it ends in showLoading on the view.
 */
final class OnCompleteAction implements Action {
    private final BillingAddressPresenterImpl presenter;

    public OnCompleteAction(BillingAddressPresenterImpl billingAddressPresenterImpl) {
        this.presenter = billingAddressPresenterImpl;
    }

    @Override
    public final void run() {
        BillingAddressPresenterImpl.onSetDefaultComplete(this.presenter);
    }
}
