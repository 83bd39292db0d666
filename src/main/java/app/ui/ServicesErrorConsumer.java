/*
 * Error handler of the subscription made in ServicesPresenter.bindService. It clears the
 * presenter's loading flag, so the next refresh can show placeholders again, then logs the
 * throwable.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ServicesErrorConsumer implements Consumer {
    private final ServicesPresenter presenter;

    public ServicesErrorConsumer(ServicesPresenter servicesPresenter) {
        this.presenter = servicesPresenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.loading = false;
        Logger2.error((Throwable) obj);
    }
}
