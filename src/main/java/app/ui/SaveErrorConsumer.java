/*
 * doOnError side effect on the save step of checkEbillAvailability: shows the failure as a save
 * error, while the error keeps travelling to the chain's subscriber.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class SaveErrorConsumer implements Consumer {
    private final EbillNotificationPresenterImpl presenter;

    public SaveErrorConsumer(EbillNotificationPresenterImpl ebillNotificationPresenterImpl) {
        this.presenter = ebillNotificationPresenterImpl;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.mPresenter.showSaveError((Throwable) obj);
    }
}
