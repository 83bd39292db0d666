/*
 * Fills service details from the pair's asset list into the open and the closed tickets of the
 * pair's ticket response, changing those tickets in place, and returns just the response for the
 * next step.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;

import java.util.List;
import io.reactivex.functions.Function;

final class TicketAssetMerger implements Function {
    private final TicketListPresenter presenter;

    public TicketAssetMerger(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        TicketListPresenter.applyServiceDetails(((SupportTicketResponse) pair.first).getOpenTickets(), (List) pair.second);
        TicketListPresenter.applyServiceDetails(((SupportTicketResponse) pair.first).getClosedTickets(), (List) pair.second);
        return (SupportTicketResponse) pair.first;
    }
}
