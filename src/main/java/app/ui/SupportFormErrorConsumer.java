/*
 * Error callback for the category and billing loads. It casts the received object to Throwable and
 * reports it through the presenter contract's onLoadError.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class SupportFormErrorConsumer implements Consumer {
    private final SupportFormContract.SupportFormPresenter presenter;

    public SupportFormErrorConsumer(final SupportFormContract.SupportFormPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object error) {
        presenter.onLoadError(((Throwable) error));
    }
}
