/*
 * Final error handler of checkEbillAvailability in EbillNotificationPresenterImpl: casts the
 * received object to Throwable and hands it to the view's showError.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class AvailabilityErrorConsumer implements Consumer {
    private final EbillNotificationPresenterImpl presenter;

    public AvailabilityErrorConsumer(EbillNotificationPresenterImpl ebillNotificationPresenterImpl) {
        this.presenter = ebillNotificationPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.mPresenter.showError((Throwable) obj);
    }
}
