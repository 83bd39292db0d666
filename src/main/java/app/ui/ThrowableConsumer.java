package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Forwards any stream error to the presenter's showError. It behaves the same as
 * PresenterErrorConsumer. Built with the selection presenter instead, it sends each emitted
 * Throwable to that presenter.
 */
final class ThrowableConsumer implements Consumer<Throwable> {
    private final UnpaidBillsContract2.UnpaidBillsPresenter view;

    private final TopUpSelectionPresenter presenter;

    public ThrowableConsumer(UnpaidBillsContract2.UnpaidBillsPresenter view) {
        this.view = view;
        this.presenter = null;
    }

    public ThrowableConsumer(TopUpSelectionPresenter presenter) {
        this.view = null;
        this.presenter = presenter;
    }

    @Override public void accept(Throwable throwable) {
        if (presenter != null) {
            TopUpSelectionPresenter.access$7700(this.presenter, throwable);
            return;
        }
        view.showError(throwable);
    }
}
