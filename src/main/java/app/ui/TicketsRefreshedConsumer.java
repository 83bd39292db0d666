/*
 * Success consumer for loadDefaultTickets; it hands each response to the view's onTicketsAppended,
 * the same call TicketsAppendConsumer makes.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;
import io.reactivex.functions.Consumer;

final class TicketsRefreshedConsumer implements Consumer {
    private final TicketListPresenter presenter;

    public TicketsRefreshedConsumer(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        this.presenter.mPresenter.onTicketsAppended((SupportTicketResponse) obj);
    }
}
