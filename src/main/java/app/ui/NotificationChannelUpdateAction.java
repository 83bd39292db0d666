/*
 * Completion callback for the channel update call; it tells the interactor's presenter that the
 * channel was updated.
 */
package app.ui;

import io.reactivex.functions.Action;

final class NotificationChannelUpdateAction implements Action {
    private final NotificationChannelInteractor interactor;

    public NotificationChannelUpdateAction(NotificationChannelInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void run() {
        this.interactor.mPresenter.notifyChannelUpdated();
    }
}
