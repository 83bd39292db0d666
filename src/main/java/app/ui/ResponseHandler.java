/*
 * Consumer that casts each emitted object to ApiResponse and passes it with the presenter to
 * TopUpSelectionPresenter.access$5800.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ResponseHandler implements Consumer {
    private final TopUpSelectionPresenter presenter;

    public ResponseHandler(TopUpSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        TopUpSelectionPresenter.access$5800(this.presenter, (ApiResponse) obj);
    }
}
