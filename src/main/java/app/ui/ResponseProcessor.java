/*
 * Mapper that casts each emitted object to ApiResponse and returns whatever
 * TopUpSelectionPresenter.access$6000 produces from it and the presenter.
 */
package app.ui;

import io.reactivex.functions.Function;

final class ResponseProcessor implements Function {
    private final TopUpSelectionPresenter presenter;

    public ResponseProcessor(TopUpSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        return TopUpSelectionPresenter.access$6000(this.presenter, (ApiResponse) obj);
    }
}
