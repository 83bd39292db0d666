/*
 * Copies service details from the pair's asset list onto both the open and the closed tickets of
 * the pair's ticket response, then emits that response alone and drops the list.
 */
package app.ui;

import com.meldalio.oneapp.core.utils.Pair;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;

import java.util.List;
import io.reactivex.functions.Function;

final class ClosedTicketAssetMerger implements Function {
    private final TicketListPresenter presenter;

    public ClosedTicketAssetMerger(TicketListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        // The tickets are changed in place, so the response returned below already carries the
        // copied details.
        TicketListPresenter.applyServiceDetails(((SupportTicketResponse) pair.first).getOpenTickets(), (List) pair.second);
        TicketListPresenter.applyServiceDetails(((SupportTicketResponse) pair.first).getClosedTickets(), (List) pair.second);
        return (SupportTicketResponse) pair.first;
    }
}
