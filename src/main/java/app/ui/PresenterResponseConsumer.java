/*
 * Rx consumer that casts each item to ActivityResult and passes it, with the captured presenter,
 * to the static AmountDuePresenter.onActivityResult. An item of any other type throws
 * ClassCastException.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class PresenterResponseConsumer implements Consumer {
    private final AmountDuePresenter presenter;

    public PresenterResponseConsumer(AmountDuePresenter amountDuePresenter) {
        this.presenter = amountDuePresenter;
    }

    @Override
    public final void accept(Object obj) {
        AmountDuePresenter.onActivityResult(this.presenter, (ActivityResult) obj);
    }
}
