package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Error handler for both totals calculations. It forwards the throwable to the presenter's
 * showError.
 */
final class PresenterErrorConsumer implements Consumer<Throwable> {
    private final UnpaidBillsContract2.UnpaidBillsPresenter view;

    public PresenterErrorConsumer(UnpaidBillsContract2.UnpaidBillsPresenter view) {
        this.view = view;
    }

    @Override public void accept(Throwable throwable) {
        view.showError(throwable);
    }
}
