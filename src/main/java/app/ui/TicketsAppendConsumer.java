/*
 * Success consumer for refreshTickets that passes each merged ticket response to the view's
 * onTicketsAppended.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;
import io.reactivex.functions.Consumer;

final class TicketsAppendConsumer implements Consumer {
    private final TicketListPresenter presenter;

    public TicketsAppendConsumer(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.mPresenter.onTicketsAppended((SupportTicketResponse) obj);
    }
}
