/*
 * Checkbox listener bound to one consent. Each change of checked state is forwarded, with that
 * consent and the new state, to the dialog's static onConsentChecked, which updates the dialog's
 * consent view.
 */
package app.ui;

import android.widget.CompoundButton;

import com.meldalio.oneapp.setting.api.model.Consent;

final class NotificationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final NotificationConsentDialogFragment dialog;
    private final Consent consent;

    public NotificationCheckedListener(NotificationConsentDialogFragment dialog, Consent consent) {
        this.dialog = dialog;
        this.consent = consent;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        NotificationConsentDialogFragment.onConsentChecked(this.dialog, this.consent, checked);
    }
}
