package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;

/**
 * The notification channel of a support ticket (how the customer hears of its progress): the
 * options to choose from, sent to the ticket's contact details.
 */
public final class NotificationChannelContract {

    private NotificationChannelContract() {
    }

    public interface View extends PresentableView<Presenter> {
        /** No option is chosen: nothing is sent. */
        void showSelectionError();

        void showLoadingIndicator();
    }

    public interface Navigator extends NavigationRouter {
    }

    public interface Interactor extends BaseInteractor<Presenter> {
        /** Sends the channel as the ticket's (assetId) notification channel. */
        void updateNotificationChannel(SupportTicketDetail.NotificationChannel notificationChannel, String assetId);
    }

    public interface Presenter extends PasscodeScreenView {
        /** Sends the channel, unless skipValidation is off and no option is chosen. */
        void submitNotificationChannel(SupportTicketDetail.NotificationChannel notificationChannel, boolean skipValidation, String assetId);

        void showLoadingIndicator();

        /** The backend took the channel. */
        void notifyChannelUpdated();
    }
}
