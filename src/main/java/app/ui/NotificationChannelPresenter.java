/*
 * Checks a notification channel choice and passes it to the interactor for saving. It also
 * forwards the loading signal to the view and the completion signal to a shared state holder.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;

public final class NotificationChannelPresenter extends BasePresenter3<NotificationChannelContract.View, NotificationChannelContract.Navigator, NotificationChannelContract.Interactor> implements NotificationChannelContract.Presenter {
    protected StateHolder stateHolder;

    public NotificationChannelPresenter(NotificationChannelContract.View view, NotificationChannelContract.Navigator navigator, NotificationChannelContract.Interactor interactor, StateHolder stateHolder) {
        super(view, navigator, interactor);
        this.stateHolder = stateHolder;
    }

    @Override
    public final void submitNotificationChannel(SupportTicketDetail.NotificationChannel notificationChannel, boolean skipValidation, String assetId) {
        // Passing skipValidation as true skips the check. With three unselected options, i runs 0,
        // 1, 2 and at 2 equals size minus one, so the error shows. If option 1 is selected, the
        // loop stops at 1 and the update goes ahead. An empty option list skips the loop and is
        // sent.
        if (!skipValidation) {
            // Reaching the last option without finding a selected one means nothing is selected.
            for (int i = 0; i < notificationChannel.getActionNotificationOptions().size()
                    && !notificationChannel.getActionNotificationOptions().get(i)
                    .isSelected(); i++) {
                if (i == notificationChannel.getActionNotificationOptions().size() - 1) {
                    this.mView.showSelectionError();
                    return;
                }
            }
        }
        this.mInteractor.updateNotificationChannel(notificationChannel, assetId);
    }

    @Override
    public final void showLoadingIndicator() {
        this.mView.showLoadingIndicator();
    }

    @Override
    public final void notifyChannelUpdated() {
        // Emits true on the state holder's loading state; this runs when the update call
        // completes.
        this.stateHolder.getLoadingState().onNext(Boolean.valueOf(true));
    }
}
