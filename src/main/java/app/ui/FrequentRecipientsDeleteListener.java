/*
 * CardModelListener that calls FrequentRecipientsAdapter.notifyDeleteChanged with the adapter
 * given at construction each time the attached card model's status is set.
 */
package app.ui;

import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.FrequentRecipientsAdapter;

public final class FrequentRecipientsDeleteListener implements FrequentRecipientsCardViewModel.CardModel.CardModelListener {

    private final FrequentRecipientsAdapter adapter;

    public FrequentRecipientsDeleteListener(FrequentRecipientsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged() {
        FrequentRecipientsAdapter.notifyDeleteChanged(adapter);
    }

}
