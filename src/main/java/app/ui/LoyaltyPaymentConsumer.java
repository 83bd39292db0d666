/*
 * Consumer that casts each emitted object to LoyaltyPaymentMethod and passes it with the presenter
 * to TopUpSelectionPresenter.access$7100, once per emission.
 */
package app.ui;

import com.meldalio.oneapp.payment.data.entity.LoyaltyPaymentMethod;
import io.reactivex.functions.Consumer;

final class LoyaltyPaymentConsumer implements Consumer {
    private final TopUpSelectionPresenter presenter;

    public LoyaltyPaymentConsumer(TopUpSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        TopUpSelectionPresenter.access$7100(this.presenter, (LoyaltyPaymentMethod) obj);
    }
}
