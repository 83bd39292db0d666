/*
 * Error callback placed on single ticket requests with doOnError; it has no effect, and the error
 * still flows downstream.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class TicketListErrorConsumer implements Consumer {
    private final SupportTicketContract.TicketListView presenter;

    public TicketListErrorConsumer(SupportTicketContract.TicketListView presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The error is deliberately ignored here.
    }
}
