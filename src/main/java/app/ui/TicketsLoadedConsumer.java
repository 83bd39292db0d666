/*
 * Success consumer for loadTicketsForPage that hands each ticket response to the view's
 * onTicketsLoaded.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;
import io.reactivex.functions.Consumer;

final class TicketsLoadedConsumer implements Consumer {
    private final TicketListPresenter presenter;

    public TicketsLoadedConsumer(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.mPresenter.onTicketsLoaded((SupportTicketResponse) obj);
    }
}
