/*
 * Success callback for TicketDetailPresenter.init. It casts each emitted item to
 * SupportTicketDetail and hands it to onDetailLoaded, which shows it on the view.
 */
package app.ui;

import com.meldalio.oneapp.helpandsupport.data.entity.SupportTicketDetail;

import io.reactivex.functions.Consumer;

final class TicketDetailSuccessConsumer implements Consumer {
    private final TicketDetailPresenter presenter;

    public TicketDetailSuccessConsumer(TicketDetailPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override  // io.reactivex.functions.Consumer
    public final void accept(Object detail) {
        TicketDetailPresenter.onDetailLoaded(this.presenter, (SupportTicketDetail) detail);
    }
}
