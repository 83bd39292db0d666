/*
 * Click listener that calls the activity's static handlePinClick with the activity captured at
 * construction; the clicked view is not passed on.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;

public final class SettingsPinClickListener implements View.OnClickListener {

    private final CreditCardSettingsActivity activity;

    public SettingsPinClickListener(CreditCardSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CreditCardSettingsActivity.handlePinClick(activity);
    }
}
