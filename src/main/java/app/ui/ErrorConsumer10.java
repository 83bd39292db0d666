/*
 * Hands each error from the product loading stream to the presenter's onError; the interactor
 * attaches it with doOnError, ahead of the network transformer.
 */
package app.ui;

import app.ui.ServicePlansUpgradeContract.Presenter;
import io.reactivex.functions.Consumer;

final class ErrorConsumer10 implements Consumer {
    private final Presenter presenter;

    public ErrorConsumer10(Presenter presenter) {
        this.presenter = presenter;
    }

    public final void accept(Object obj) {
        this.presenter.onError((Throwable) obj);
    }
}
