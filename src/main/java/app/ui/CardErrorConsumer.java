/*
 * RxJava consumer that calls AddNewCreditCardFragment.handleCardError with its stored fragment for
 * each item it receives. The item itself is never read.
 */
package app.ui;

import com.meldalio.oneapp.payment.components.addnewcreditcard.AddNewCreditCardFragment;
import io.reactivex.functions.Consumer;

public final class CardErrorConsumer implements Consumer {

    private final AddNewCreditCardFragment fragment;

    public CardErrorConsumer(AddNewCreditCardFragment addNewCreditCardFragment) {
        fragment = addNewCreditCardFragment;
    }

    @Override
    public final void accept(Object obj) {
        AddNewCreditCardFragment.handleCardError(fragment);
    }
}
