/*
 * Click listener bound to one card row of CardsAdapter: a click reports that card through
 * onCardDeleted to the presenter of the adapter's activity.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;

public final class CardDeleteClickListener implements View.OnClickListener {

    private final CreditCardSettingsActivity.CardsAdapter cardsAdapter;
    private final AdditionalInfoItem card;

    public CardDeleteClickListener(CreditCardSettingsActivity.CardsAdapter adapter, AdditionalInfoItem item) {
        cardsAdapter = adapter;
        card = item;
    }

    @Override
    public final void onClick(View view) {
        CreditCardSettingsActivity.CardsAdapter adapter = cardsAdapter;
        AdditionalInfoItem item = card;
        // The clicked view is ignored; the card is the one captured at construction.
        adapter.activity.mPresenter.onCardDeleted(item);
    }
}
