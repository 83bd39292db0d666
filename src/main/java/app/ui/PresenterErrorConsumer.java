/*
 * Forwards each stream error to the presenter it was built with: the credit card settings
 * presenter when one was given, otherwise the unpaid bills presenter's showError.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class PresenterErrorConsumer implements Consumer<Throwable> {
    private final UnpaidBillsContract2.UnpaidBillsPresenter view;

    private final CreditCardSettingsContracts.CreditCardSettingsPresenter cardsPresenter;

    public PresenterErrorConsumer(UnpaidBillsContract2.UnpaidBillsPresenter view) {
        this.view = view;
        this.cardsPresenter = null;
    }

    public PresenterErrorConsumer(CreditCardSettingsContracts.CreditCardSettingsPresenter cardsPresenter) {
        this.view = null;
        this.cardsPresenter = cardsPresenter;
    }

    @Override public void accept(Throwable throwable) {
        // Each constructor sets the other field to null, so this check selects the presenter that
        // was passed in and never calls both.
        if (cardsPresenter != null) {
            cardsPresenter.showError(throwable);
            return;
        }
        view.showError(throwable);
    }
}
