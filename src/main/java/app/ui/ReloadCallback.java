/*
 * Package-private consumer that ignores each emitted value and calls
 * FrequentRecipientsCard.access$6200 with the card given at construction.
 */
package app.ui;

import io.reactivex.functions.Consumer;

final class ReloadCallback implements Consumer {

    private final FrequentRecipientsCard owner;

    public ReloadCallback(FrequentRecipientsCard owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object t) {
        FrequentRecipientsCard.access$6200(owner);
    }

}
