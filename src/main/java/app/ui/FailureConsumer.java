/*
 * Rx consumer that casts each emitted object to Throwable and passes it with the presenter to
 * TopUpSelectionPresenter.access$6300, once per failure.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class FailureConsumer implements Consumer {
    private final TopUpSelectionPresenter presenter;

    public FailureConsumer(TopUpSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        TopUpSelectionPresenter.access$6300(this.presenter, (Throwable) obj);
    }
}
