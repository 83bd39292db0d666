/*
 * Rx consumer that casts each emitted object to Throwable and hands it with the presenter to
 * TopUpSelectionPresenter.access$7300.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorNotifier implements Consumer {
    private final TopUpSelectionPresenter presenter;

    public ErrorNotifier(TopUpSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        TopUpSelectionPresenter.access$7300(this.presenter, (Throwable) obj);
    }
}
