/*
 * Mapper that casts each emitted object to ApiResponse and returns whatever
 * TopUpSelectionPresenter.access$5400 produces from it and the presenter.
 */
package app.ui;

import io.reactivex.functions.Function;

final class ResponseMapper implements Function {
    private final TopUpSelectionPresenter presenter;

    public ResponseMapper(TopUpSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        return TopUpSelectionPresenter.access$5400(this.presenter, (ApiResponse) obj);
    }
}
