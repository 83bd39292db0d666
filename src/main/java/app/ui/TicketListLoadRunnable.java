/*
 * Runnable that, when run, makes the load handler it holds load tickets through the handler's
 * static loadTickets method.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.components.SupportTicketList.SupportTicketListActivity.LoadHandler;

public final class TicketListLoadRunnable implements Runnable {
    private final LoadHandler host;

    public TicketListLoadRunnable(LoadHandler host) {
        this.host = host;
    }

    @Override
    public final void run() {
        LoadHandler.loadTickets(this.host);
    }
}
