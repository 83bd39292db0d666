/*
 * Click handler for one ticket row. It holds the ticket it was built with and, on a tap, passes
 * that ticket to the presenter of the host's activity; the clicked view itself is ignored.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.helpandsupport.components.SupportTicketList.SupportTicketListActivity;
import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketResponse;

public final class TicketClickListener implements View.OnClickListener {
    private final SupportTicketListActivity.TicketClickHandler host;
    private final SupportTicketResponse.Ticket ticket;

    public TicketClickListener(SupportTicketListActivity.TicketClickHandler host, SupportTicketResponse.Ticket ticket) {
        this.host = host;
        this.ticket = ticket;
    }

    @Override
    public final void onClick(View view) {
        SupportTicketListActivity.getPresenter(this.host.activity).onTicketClicked(this.ticket);
    }
}
