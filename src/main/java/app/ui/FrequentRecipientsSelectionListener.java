/*
 * CardModelListener that calls FrequentRecipientsAdapter.notifySelectionChanged with the adapter
 * given at construction each time the attached card model's status is set.
 */
package app.ui;

import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.FrequentRecipientsAdapter;

public final class FrequentRecipientsSelectionListener implements FrequentRecipientsCardViewModel.CardModel.CardModelListener {

    private final FrequentRecipientsAdapter adapter;

    public FrequentRecipientsSelectionListener(FrequentRecipientsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged() {
        FrequentRecipientsAdapter.notifySelectionChanged(adapter);
    }

}
