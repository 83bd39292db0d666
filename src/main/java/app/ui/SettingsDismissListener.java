/*
 * Dialog dismiss listener that calls the activity's static handleDialogDismiss with the activity
 * captured at construction; which dialog was dismissed is not passed on.
 */
package app.ui;

import android.content.DialogInterface;

import com.meldalio.oneapp.payment.components.creditcardsettings.CreditCardSettingsActivity;

public final class SettingsDismissListener implements DialogInterface.OnDismissListener {

    private final CreditCardSettingsActivity activity;

    public SettingsDismissListener(CreditCardSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        CreditCardSettingsActivity.handleDialogDismiss(activity);
    }
}
