/*
 * Error callback of BasePresenter5.loadConsents; hands the failed save's Throwable to the view's
 * showSaveError on the main thread.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorConsumer11 implements Consumer {

    private final BasePresenter5 owner;

    public ErrorConsumer11(BasePresenter5 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object throwable) {
        owner.mPresenter.showSaveError((Throwable) throwable);
    }
}
