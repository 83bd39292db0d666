/*
 * Rx consumer that ignores the emitted item and, for every emission, calls the static
 * AmountDuePresenter.openContactPicker with its captured presenter.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class PresenterAcceptConsumer implements Consumer {
    private final AmountDuePresenter presenter;

    public PresenterAcceptConsumer(AmountDuePresenter amountDuePresenter) {
        this.presenter = amountDuePresenter;
    }

    @Override
    public final void accept(Object obj) {
        AmountDuePresenter.openContactPicker(this.presenter);
    }
}
