package app.ui;

import android.view.View;

import com.meldalio.oneapp.setting.components.consents.view.BaseConsentFragment;

/**
 * The positive button of the log-out dialog: signs the customer out.
 */
public final class LogOutListener implements View.OnClickListener {

    private final BaseConsentFragment fragment;

    public LogOutListener(BaseConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseConsentFragment.forceLogOut(fragment);
    }
}
