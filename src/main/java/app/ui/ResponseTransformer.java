/*
 * Mapper that casts each emitted object to ApiResponse and returns whatever
 * TopUpSelectionPresenter.access$7200 produces from it and the presenter.
 */
package app.ui;

import io.reactivex.functions.Function;

final class ResponseTransformer implements Function {
    private final TopUpSelectionPresenter presenter;

    public ResponseTransformer(TopUpSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        return TopUpSelectionPresenter.access$7200(this.presenter, (ApiResponse) obj);
    }
}
