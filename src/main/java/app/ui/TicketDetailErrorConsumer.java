/*
 * RxJava Consumer passed to doOnError in TicketDetailPresenter.init. It casts the error to
 * Throwable and hands it to the view's handleError before the error reaches the subscriber.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class TicketDetailErrorConsumer implements Consumer {
    private final SupportTicketDetailContract.TicketDetailView view;

    public TicketDetailErrorConsumer(SupportTicketDetailContract.TicketDetailView view) {
        super();
        this.view = view;
    }

    @Override  // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        this.view.handleError((Throwable) error);
    }
}
