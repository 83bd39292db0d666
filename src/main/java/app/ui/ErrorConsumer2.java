/*
 * Error callback for performBannerAction: it casts the error to Throwable and passes it to the
 * interactor's presenter through showError.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorConsumer2 implements Consumer {
    private final BaseBannerInteractor presenter;

    public ErrorConsumer2(BaseBannerInteractor presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        ((BannerContract.Presenter) presenter.mPresenter).showError((Throwable) obj);
    }
}
