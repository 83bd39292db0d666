package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.components.selfcarepage.SelfCarePageFragment;

/**
 * On the self-care page, the external app's link opens the app that manages the service.
 */
public final class LaunchExternalAppClickListener implements View.OnClickListener {
    private final SelfCarePageFragment fragment;

    public LaunchExternalAppClickListener(SelfCarePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SelfCarePageFragment.onLaunchExternalAppClicked(this.fragment);
    }
}
