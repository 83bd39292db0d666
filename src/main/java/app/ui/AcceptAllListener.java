package app.ui;

import android.view.View;

import com.meldalio.oneapp.setting.components.consents.view.BaseConsentFragment;

/**
 * The positive button of the accept-all dialog: gives every consent and sends the answers.
 */
public final class AcceptAllListener implements View.OnClickListener {

    private final BaseConsentFragment fragment;

    public AcceptAllListener(BaseConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.acceptAll();
    }
}
