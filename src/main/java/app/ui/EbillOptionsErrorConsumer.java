/*
 * Final error handler of saveOptions in EbillNotificationPresenterImpl: casts the error to
 * Throwable and passes it to the view's showError.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class EbillOptionsErrorConsumer implements Consumer {
    private final EbillNotificationPresenterImpl presenter;

    public EbillOptionsErrorConsumer(EbillNotificationPresenterImpl ebillNotificationPresenterImpl) {
        this.presenter = ebillNotificationPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.mPresenter.showError((Throwable) obj);
    }
}
