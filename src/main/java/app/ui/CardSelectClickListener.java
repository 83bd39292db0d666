/*
 * Click listener bound to one card row of CardsAdapter: a click passes the card captured at
 * construction to onCardSelected on the presenter of the adapter's activity.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;

public final class CardSelectClickListener implements View.OnClickListener {

    private final CreditCardSettingsActivity.CardsAdapter cardsAdapter;
    private final AdditionalInfoItem card;

    public CardSelectClickListener(CreditCardSettingsActivity.CardsAdapter adapter, AdditionalInfoItem item) {
        cardsAdapter = adapter;
        card = item;
    }

    @Override
    public final void onClick(View view) {
        CreditCardSettingsActivity.CardsAdapter adapter = cardsAdapter;
        AdditionalInfoItem item = card;
        // The adapter's activity and its presenter are looked up at click time, not at
        // construction.
        adapter.activity.mPresenter.onCardSelected(item);
    }
}
