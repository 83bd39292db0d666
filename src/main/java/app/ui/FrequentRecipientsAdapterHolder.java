/*
 * Keeps the FrequentRecipientsAdapter.Listener given to its constructor as a final reference.
 * Nothing in this class reads it back.
 */
package app.ui;

import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.FrequentRecipientsAdapter;

public final class FrequentRecipientsAdapterHolder implements FrequentRecipientsHolderContract {

    private final FrequentRecipientsAdapter.Listener listener;

    public FrequentRecipientsAdapterHolder(FrequentRecipientsAdapter.Listener listener) {
        this.listener = listener;
    }

}
