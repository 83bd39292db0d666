/*
 * Groups the interfaces of the support ticket list screen. They are a home view that shows
 * tickets, progress and errors and opens forms or tariff items; the list actions a presenter
 * carries out; the list view that receives loaded and appended tickets; and a navigator for a
 * selected ticket.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.components.supportform.SupportFormFragment;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;

public final class SupportTicketContract {

    public interface TicketHomeView extends BaseScreen<TicketListView> {
        SupportTicketResponse getCurrentTickets();

        void navigateTo(TariffItem tariffItem);

        void openSupportForm(SupportFormFragment supportFormFragment);

        void showError();

        void showProgress();

        void showTickets(SupportTicketResponse supportTicketResponse);

        void showTicketsWithState(SupportTicketResponse supportTicketResponse, boolean firstState, boolean secondState, boolean thirdState);
    }

    public interface TicketListActions extends BaseInteractor<TicketListView> {
        void loadAllTickets(String page);

        void loadDefaultTickets();

        void loadTicketsForPage(String assetId, String page);

        void refreshTickets();
    }

    public interface TicketListView extends PasscodeScreenView {
        boolean canLoadMore();

        String getSelectedAssetId();

        /**
         * The presenter casts this to a SingleTransformer and applies it to each single-asset
         * request before subscribing.
         */
        StateStream<SupportTicketResponse> getTicketsStream();

        void onNewTicketRequested();

        void onRetry();

        void onStart();

        void onStop();

        void onTicketClicked(SupportTicketResponse.Ticket ticket);

        /**
         * Receives the results of refreshTickets and loadDefaultTickets; onTicketsLoaded receives
         * those of loadTicketsForPage and loadAllTickets.
         */
        void onTicketsAppended(SupportTicketResponse supportTicketResponse);

        void onTicketsLoaded(SupportTicketResponse supportTicketResponse);
    }

    public interface TicketSelectionListener extends BaseNavigator {
        void onTicketSelected(SupportTicketResponse.Ticket ticket);
    }
}
