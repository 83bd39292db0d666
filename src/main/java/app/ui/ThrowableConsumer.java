package app.ui;

import io.reactivex.functions.Consumer;

/**
 * Forwards any stream error to the presenter's showError. It behaves the same as
 * PresenterErrorConsumer.
 */
final class ThrowableConsumer implements Consumer<Throwable> {
    private final UnpaidBillsContract2.UnpaidBillsPresenter view;

    public ThrowableConsumer(UnpaidBillsContract2.UnpaidBillsPresenter view) {
        this.view = view;
    }

    @Override public void accept(Throwable throwable) {
        view.showError(throwable);
    }
}
