/*
 * Click handler that forwards a tap to the list presenter of the host's activity as a new-ticket
 * request; the clicked view is not used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.helpandsupport.components.SupportTicketList.SupportTicketListActivity;

public final class NewTicketClickListener implements View.OnClickListener {
    private final SupportTicketListActivity.TicketClickHandler host;

    public NewTicketClickListener(SupportTicketListActivity.TicketClickHandler host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        SupportTicketListActivity.getListPresenter(this.host.activity).onNewTicketRequested();
    }
}
