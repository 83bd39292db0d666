/*
 * Consumer that ignores the emitted value and calls TopUpDetailPresenter.access$6800 with the
 * presenter for each emission.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ResetStateConsumer implements Consumer {
    private final TopUpDetailPresenter presenter;

    public ResetStateConsumer(TopUpDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        TopUpDetailPresenter.access$6800(this.presenter);
    }
}
