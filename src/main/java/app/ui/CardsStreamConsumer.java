/*
 * RxJava consumer for the cards stream: each StreamData emission goes to
 * CreditCardSettingsFragment.handleCardsStream, which branches on its status.
 */
package app.ui;

import com.meldalio.oneapp.coreinterface.data.StreamData;
import io.reactivex.functions.Consumer;

final class CardsStreamConsumer implements Consumer {

    private final CreditCardSettingsFragment owner;

    public CardsStreamConsumer(CreditCardSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        CreditCardSettingsFragment.handleCardsStream(owner, (StreamData) value);
    }
}
