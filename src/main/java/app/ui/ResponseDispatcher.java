/*
 * Consumer that casts each emitted object to ApiResponse and passes it with the presenter to
 * TopUpSelectionPresenter.access$7800.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ResponseDispatcher implements Consumer {
    private final TopUpSelectionPresenter presenter;

    public ResponseDispatcher(TopUpSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        TopUpSelectionPresenter.access$7800(this.presenter, (ApiResponse) obj);
    }
}
