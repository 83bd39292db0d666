package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Sends each emitted Throwable to the selection presenter it was built with.
 */
final class ThrowableConsumer implements Consumer {
    private final TopUpSelectionPresenter presenter;

    public ThrowableConsumer(TopUpSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        TopUpSelectionPresenter.access$7700(this.presenter, (Throwable) obj);
    }
}
