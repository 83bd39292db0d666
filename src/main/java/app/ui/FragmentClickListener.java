/*
 * Click handler that passes its stored consent fragment to ConsentSettingsActivity.submitConsents
 * each time the view is tapped. It holds no activity reference and does not use the tapped view.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.setting.components.consents.view.BaseConsentFragment;
import com.meldalio.oneapp.setting.components.consentsettings.ConsentSettingsActivity;

public final class FragmentClickListener implements View.OnClickListener {
    private final BaseConsentFragment fragment;

    public FragmentClickListener(BaseConsentFragment baseConsentFragment) {
        this.fragment = baseConsentFragment;
    }

    @Override
    public final void onClick(View view) {
        ConsentSettingsActivity.submitConsents(this.fragment);
    }
}
