/*
 * Adapter-level click listener holding no card: a click calls onAddCardClicked on the presenter of
 * the activity that owns the CardsAdapter, read at click time.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;

public final class SettingsActionClickListener implements View.OnClickListener {

    private final CreditCardSettingsActivity.CardsAdapter cardsAdapter;

    public SettingsActionClickListener(CreditCardSettingsActivity.CardsAdapter adapter) {
        cardsAdapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        cardsAdapter.activity.mPresenter.onAddCardClicked();
    }
}
