/*
 * RxJava consumer that casts each emitted item to AdditionalInfoItem and hands it, with its owning
 * sorter, to CardSorter.handleCard.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class CardsConsumer implements Consumer {

    private final CardSorter owner;

    public CardsConsumer(CardSorter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        CardSorter.handleCard(owner, (AdditionalInfoItem) value);
    }
}
