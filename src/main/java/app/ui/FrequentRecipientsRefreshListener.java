/*
 * CardModelListener that calls FrequentRecipientsAdapter.notifyRefreshed with the adapter given at
 * construction each time the attached card model's status is set.
 */
package app.ui;

import com.meldalio.oneapp.topup.components.topuplanding.cards.frequentrecipients.FrequentRecipientsAdapter;

public final class FrequentRecipientsRefreshListener implements FrequentRecipientsCardViewModel.CardModel.CardModelListener {

    private final FrequentRecipientsAdapter adapter;

    public FrequentRecipientsRefreshListener(FrequentRecipientsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged() {
        FrequentRecipientsAdapter.notifyRefreshed(adapter);
    }

}
