/*
 * Rx error callback that casts each emitted object to Throwable and passes it with the presenter
 * to TopUpSelectionPresenter.access$6700.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {
    private final TopUpSelectionPresenter presenter;

    public ErrorConsumer(TopUpSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        TopUpSelectionPresenter.access$6700(this.presenter, (Throwable) obj);
    }
}
