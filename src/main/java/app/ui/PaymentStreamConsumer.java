/*
 * Adapts an RxJava consumer to BuyAddonPresenter.handleStreamData by casting each item to
 * StreamData; an item of another type throws ClassCastException.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class PaymentStreamConsumer implements Consumer {
    private final BuyAddonPresenter presenter;

    public PaymentStreamConsumer(BuyAddonPresenter buyAddonPresenter) {
        this.presenter = buyAddonPresenter;
    }

    @Override
    public final void accept(Object obj) {
        BuyAddonPresenter.handleStreamData(this.presenter, (StreamData) obj);
    }
}
