/*
 * Link-click callback for a ticket history item. When a link is tapped, it passes the link URL to
 * TicketHistoryItemView.handleLinkClick for the stored item view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.helpandsupport.widgets.TicketHistoryItemView;

public final class TicketHistoryListener implements TextChangeListenerHolder.LinkClickListener {

    private final TicketHistoryItemView view;

    public TicketHistoryListener(TicketHistoryItemView ticketHistoryItemView) {
        this.view = ticketHistoryItemView;
    }

    @Override
    public final void onAction(View view, String url, String text) {
        // The clicked View and the link text are ignored; only the URL is forwarded.
        TicketHistoryItemView.handleLinkClick(this.view, url);
    }
}
