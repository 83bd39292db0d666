/*
 * Error callback for ticket submission. It casts the object to Throwable and reports it through
 * the presenter contract's onSubmitError, not onLoadError.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class SupportFormTicketErrorConsumer implements Consumer {
    private final SupportFormPresenterImpl presenter;

    public SupportFormTicketErrorConsumer(final SupportFormPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object error) {
        presenter.mPresenter.onSubmitError(((Throwable) error));
    }
}
