/*
 * Consumer for each error on BaseErrorPresenter's relay; it ignores the error itself and only sets
 * the presenter's view state to 1.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorRetryConsumer implements Consumer {
    private final BaseErrorPresenter presenter;

    public ErrorRetryConsumer(BaseErrorPresenter baseErrorPresenter) {
        this.presenter = baseErrorPresenter;
    }

    @Override
    public final void accept(Object value) {
        ((ErrorContract.ErrorView) this.presenter.mView).setState(1);
    }
}
