/*
 * Click listener bound to one card that calls the activity's static handleCardClick with the
 * activity and card captured at construction; the clicked view is not passed on.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;

public final class SettingsCardClickListener implements View.OnClickListener {

    private final CreditCardSettingsActivity activity;
    private final AdditionalInfoItem card;

    public SettingsCardClickListener(CreditCardSettingsActivity activity, AdditionalInfoItem card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        CreditCardSettingsActivity.handleCardClick(activity, card);
    }
}
