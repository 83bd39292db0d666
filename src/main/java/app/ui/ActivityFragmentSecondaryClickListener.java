/*
 * Click handler that, whenever its view is tapped, passes the stored consent settings activity and
 * consent fragment to ConsentSettingsActivity.logOut. It ignores the tapped view, and both
 * references are fixed at construction.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.setting.components.consents.view.BaseConsentFragment;
import com.meldalio.oneapp.setting.components.consentsettings.ConsentSettingsActivity;

public final class ActivityFragmentSecondaryClickListener implements View.OnClickListener {
    private final ConsentSettingsActivity activity;
    private final BaseConsentFragment fragment;

    public ActivityFragmentSecondaryClickListener(ConsentSettingsActivity consentSettingsActivity, BaseConsentFragment baseConsentFragment) {
        this.activity = consentSettingsActivity;
        this.fragment = baseConsentFragment;
    }

    @Override
    public final void onClick(View view) {
        ConsentSettingsActivity.logOut(this.activity, this.fragment);
    }
}
