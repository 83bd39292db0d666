/*
 * Runnable that, when run, makes the refresh handler it holds refresh tickets through the
 * handler's static refreshTickets method.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.components.SupportTicketList.SupportTicketListActivity.RefreshHandler;

public final class TicketListRefreshRunnable implements Runnable {
    private final RefreshHandler host;

    public TicketListRefreshRunnable(RefreshHandler host) {
        this.host = host;
    }

    @Override
    public final void run() {
        RefreshHandler.refreshTickets(this.host);
    }
}
