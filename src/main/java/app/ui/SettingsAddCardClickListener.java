/*
 * Click listener that calls the activity's static handleAddCardClick with the activity captured at
 * construction; the clicked view is not passed on.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;

public final class SettingsAddCardClickListener implements View.OnClickListener {

    private final CreditCardSettingsActivity activity;

    public SettingsAddCardClickListener(CreditCardSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CreditCardSettingsActivity.handleAddCardClick(activity);
    }
}
