/*
 * Groups the interfaces of the support-ticket detail screen. TicketDetailPresenter reads its
 * request inputs from TicketDetailView: the ticket id, the asset and profile flags, and a stream
 * transformer. It reports load, close and error results back through that same view. The other
 * interfaces cover navigation and fragment-level display.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.editContact.EditContactFragment;
import com.meldalio.oneapp.helpandsupport.components.SupportTicketDetail.notificationChannel.NotificationChannelFragment;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;

public final class SupportTicketDetailContract {
    public interface TicketNavigationView extends NavigationRouter {
        EditContactFragment openEditContact(SupportTicketDetail detail);

        void navigateBack();
        void showMessage(String message);

        NotificationChannelFragment openNotificationChannel(SupportTicketDetail detail);

    }

    public interface TicketDetailFragmentView extends PresentableView<TicketDetailView> {
        ActionButton getLanguageService();

        void setLoading(boolean loading);

        void showProgress();

        void showTicketId(String ticketId);

        void hideProgress();

        void showTicketDetail(SupportTicketDetail ticket, boolean hideErrorView, boolean isLeinenfassung, String title);

        SupportTicketResponse.Ticket getTicketResponse();


    }

    public interface TicketDetailPresenterContract extends BaseInteractor<TicketDetailView> {

        void onTicketLoaded(SupportTicketDetail detail);
    }

    public interface TicketDetailView extends PasscodeScreenView {
        EditContactFragment getEditContactFragment();

        NotificationChannelFragment getNotificationChannelFragment();

        void onNotificationChannelClicked();

        /**
         * Applied with compose() to the detail request after it has switched to the main thread
         * and before asset merging.
         */
        TypeTransformer<SupportTicketDetail> getViewTransformer();

        void onCloseTicketClicked();

        /**
         * TicketDetailPresenter passes the exception's own message first and the server error's
         * message second.
         */
        void onTicketCloseFailed(String message, String errorMessage);

        void showDetail(SupportTicketDetail detail);

        void handleError(Throwable e);

        void onEditContactClicked();

        void onTicketClosed();

        void onLinkClicked(String link);

        String getTicketId();

        /**
         * Sent as the enableOptimizedTroubleTicketFlow query flag. When true, the remembered
         * profile's assets are also merged into the loaded ticket.
         */
        boolean hasProfileRemembered();

        /**
         * Sent as the enableActionTab query flag of the detail request.
         */
        boolean hasAssets();
    }


}
