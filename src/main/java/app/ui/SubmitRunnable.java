package app.ui;

import com.meldalio.oneapp.setting.components.consents.view.BaseConsentFragment;

/**
 * Sends the answers once the accept-all has ticked every checkbox.
 */
public final class SubmitRunnable implements Runnable {

    private final BaseConsentFragment fragment;

    public SubmitRunnable(BaseConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BaseConsentFragment.submitConsents(fragment);
    }
}
