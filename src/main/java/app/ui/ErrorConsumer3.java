/*
 * doOnError side effect on the save call in saveOptions: shows the save error on the view, while
 * the error still continues down the chain.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ErrorConsumer3 implements Consumer {
    private final EbillNotificationPresenterImpl presenter;

    public ErrorConsumer3(EbillNotificationPresenterImpl ebillNotificationPresenterImpl) {
        this.presenter = ebillNotificationPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.mPresenter.showSaveError((Throwable) obj);
    }
}
