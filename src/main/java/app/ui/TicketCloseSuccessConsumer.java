package app.ui;

import io.reactivex.functions.Action;

/**
 * Success callback of the close request. It tells the presenter that the ticket is closed.
 */
final class TicketCloseSuccessConsumer implements Action {
    private final TicketDetailPresenter presenter;

    public TicketCloseSuccessConsumer(TicketDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override  // io.reactivex.functions.Action
    public final void run() {
        TicketDetailPresenter.onTicketClosed(this.presenter);
    }
}
