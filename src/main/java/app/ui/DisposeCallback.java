/*
 * Completion action for performBannerAction: when the send completes, it calls onPostSuccess on
 * the interactor's presenter.
 */
package app.ui;

import io.reactivex.functions.Action;

final class DisposeCallback implements Action {
    private final BaseBannerInteractor presenter;

    public DisposeCallback(BaseBannerInteractor presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        ((BannerContract.Presenter) presenter.mPresenter).onPostSuccess();
    }
}
