/*
 * Passes each boolean from the interactor's ticket-date watch to the presenter's
 * onHelpIconVisibilityChanged; the presenter field is read at each emission, not when the consumer
 * is made.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class BillingVisibilityConsumer implements Consumer {
    private final MenuInteractorImpl interactor;

    public BillingVisibilityConsumer(MenuInteractorImpl menuInteractorImpl) {
        this.interactor = menuInteractorImpl;
    }

    @Override
    public final void accept(Object obj) {
        this.interactor.mPresenter.onHelpIconVisibilityChanged((Boolean) obj);
    }
}
