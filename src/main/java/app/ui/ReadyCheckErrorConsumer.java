/*
 * Error handler of the Google Pay readiness check that logs the failure and reports not ready
 * through setReadyState(false) on the presenter's mPresenter.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ReadyCheckErrorConsumer implements Consumer<Throwable> {

    private final GooglePayReadyPresenter presenter;

    public ReadyCheckErrorConsumer(GooglePayReadyPresenter presenter) {
        this.presenter = presenter;
    }

    public void accept(Throwable error) {
        Logger2.log("Success : false", new Object[0]);
        Logger2.error(error);
        presenter.mPresenter.setReadyState(Boolean.FALSE);
    }
}
