/*
 * Click listener bound to one card row of CardsAdapter: a click passes that card to onCardSelected
 * on the presenter of the adapter's activity.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;

public final class CardDetailsClickListener implements View.OnClickListener {

    private final CreditCardSettingsActivity.CardsAdapter cardsAdapter;
    private final AdditionalInfoItem card;

    @Override
    public final void onClick(View view) {
        CreditCardSettingsActivity.CardsAdapter adapter = cardsAdapter;
        AdditionalInfoItem item = card;
        // Same presenter call that CardSelectClickListener makes; the clicked view is ignored.
        adapter.activity.mPresenter.onCardSelected(item);
    }

    public CardDetailsClickListener(CreditCardSettingsActivity.CardsAdapter adapter, AdditionalInfoItem item) {
        cardsAdapter = adapter;
        card = item;
    }
}
