package app.ui;

import android.view.View;

import com.meldalio.oneapp.setting.components.consents.view.BaseConsentFragment;

/**
 * The negative button of the accept-all dialog: drops the answers not yet sent.
 */
public final class CancelListener implements View.OnClickListener {

    private final BaseConsentFragment fragment;

    public CancelListener(BaseConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseConsentFragment.discardChanges(fragment);
    }
}
