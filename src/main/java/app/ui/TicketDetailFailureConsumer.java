/*
 * Error callback for the close-ticket Completable. It forwards the Throwable to
 * TicketDetailPresenter.onTicketCloseFailed, which casts it to RetrofitException to read the
 * server message.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class TicketDetailFailureConsumer implements Consumer {
    private final TicketDetailPresenter presenter;

    public TicketDetailFailureConsumer(TicketDetailPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override  // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        TicketDetailPresenter.onTicketCloseFailed(this.presenter, (Throwable) error);
    }
}
