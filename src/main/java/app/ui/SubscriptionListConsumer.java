/*
 * RxJava consumer that casts each item to List and passes it, with the presenter given at
 * construction, to that presenter class's static handleItems.
 */
package app.ui;

import java.util.List;
import io.reactivex.functions.Consumer;

final class SubscriptionListConsumer implements Consumer {
    private final GooglePayReadyPresenter presenter;

    public SubscriptionListConsumer(GooglePayReadyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        GooglePayReadyPresenter.handleItems(presenter, (List) obj);
    }
}
