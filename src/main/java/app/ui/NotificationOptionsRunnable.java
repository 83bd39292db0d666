/*
 * Completion action of saveOptions: once the save finishes, shows the saved option list on the
 * view with the e-bill-available flag always false, unlike the availability-check path.
 */
package app.ui;


import java.util.List;
import io.reactivex.functions.Action;

final class NotificationOptionsRunnable implements Action {
    private final EbillNotificationPresenterImpl presenter;
    private final List options;

    public NotificationOptionsRunnable(EbillNotificationPresenterImpl ebillNotificationPresenterImpl, List list) {
        this.presenter = ebillNotificationPresenterImpl;
        this.options = list;
    }

    @Override
    public final void run() {
        this.presenter.mPresenter.showNotificationOptions(this.options, false);
    }
}
