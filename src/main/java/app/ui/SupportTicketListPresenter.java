package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;

/**
 * The presenter of the support ticket list: it has the customer's tickets loaded when the screen
 * shows (page "0"), again after a retry or a pull to refresh (then with the details of the
 * services they are about), and the next page while the last answer says there are more; it opens
 * a tapped ticket and the support form for a new one.
 */
public class SupportTicketListPresenter extends BasePresenter3<SupportTicketContract.TicketHomeView, HelpAndSupportBuilder, SupportTicketContract.TicketListActions>
        implements SupportTicketContract.TicketListView {

    private final StateStream<SupportTicketResponse> ticketsStream;

    private boolean hasMore;

    private int page;

    public SupportTicketListPresenter(SupportTicketContract.TicketHomeView view, HelpAndSupportBuilder router, SupportTicketContract.TicketListActions interactor) {
        super(view, router, interactor);
        this.ticketsStream = new BaseStream<>(view.getViewContext(), new ActionBehaviour(ActionBehaviour.CLOSE_HOST));
    }

    /**
     * Each time the list shows again (also back from a ticket's detail) it is loaded anew.
     */
    @Override
    public void onStart() {
        super.onStart();
        page = 0;
        mView.showProgress();
        mInteractor.loadDefaultTickets();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInteractor.destroy();
    }

    @Override
    public boolean canLoadMore() {
        return hasMore;
    }

    /**
     * The list is the customer's own: no single asset is selected, so the request names none.
     */
    @Override
    public String getSelectedAssetId() {
        return null;
    }

    @Override
    public StateStream<SupportTicketResponse> getTicketsStream() {
        return ticketsStream;
    }

    @Override
    public void onNewTicketRequested() {
        mView.openSupportForm(mRouter.provideSupportFormScreen());
    }

    @Override
    public void onRetry() {
        page = 0;
        mView.showProgress();
        mInteractor.loadDefaultTickets();
    }

    /**
     * Pulled to refresh: the tickets of every manageable asset, page "0" again.
     */
    public void onRefresh() {
        page = 0;
        mInteractor.refreshTickets();
    }

    /**
     * The end of the list was reached: the next page, if the last answer said there is one.
     */
    public void onLoadMore() {
        if (canLoadMore()) {
            hasMore = false;
            page++;
            mInteractor.loadAllTickets(String.valueOf(page));
        }
    }

    @Override
    public void onTicketClicked(SupportTicketResponse.Ticket ticket) {
        mView.getViewContext().startActivity(mRouter.provideTicketDetailScreen(mView.getViewContext(), ticket));
    }

    /**
     * A fresh first page replaces what the list shows.
     */
    @Override
    public void onTicketsAppended(SupportTicketResponse response) {
        hasMore = response.hasMore();
        mView.showTickets(response);
    }

    /**
     * A further page is added below what the list shows.
     */
    @Override
    public void onTicketsLoaded(SupportTicketResponse response) {
        hasMore = response.hasMore();
        mView.showTicketsWithState(response, true, page > 0, hasMore);
    }
}
