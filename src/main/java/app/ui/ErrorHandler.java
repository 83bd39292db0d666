/*
 * Rx consumer that casts each emitted object to Throwable and hands it with the presenter to
 * TopUpSelectionPresenter.access$5500.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorHandler implements Consumer {
    private final TopUpSelectionPresenter presenter;

    public ErrorHandler(TopUpSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        TopUpSelectionPresenter.access$5500(this.presenter, (Throwable) obj);
    }
}
