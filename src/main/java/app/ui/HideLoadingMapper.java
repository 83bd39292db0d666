/*
 * Pass-through map stage in BasePresenter5.loadConsents: hides the view's loading indicator as the
 * save's result passes, then returns the same list unchanged.
 */
package app.ui;

import java.util.List;

import io.reactivex.functions.Function;

final class HideLoadingMapper implements Function {

    private final BasePresenter5 presenter;

    public HideLoadingMapper(BasePresenter5 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object consents) {
        List loadedConsents = (List) consents;
        presenter.mPresenter.hideLoading();
        return loadedConsents;
    }
}
