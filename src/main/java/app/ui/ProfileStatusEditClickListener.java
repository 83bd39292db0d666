/*
 * Forwards every click on the view it is attached to into ProfileStatusView.handleEditClick, for
 * the status view captured at construction, and ignores the clicked View argument.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.setting.components.settingsandprofile.elements.profilestatus.ProfileStatusView;

public final class ProfileStatusEditClickListener implements View.OnClickListener {
    private final ProfileStatusView statusView;

    public ProfileStatusEditClickListener(ProfileStatusView profileStatusView) {
        this.statusView = profileStatusView;
    }

    @Override
    public final void onClick(View view) {
        ProfileStatusView.handleEditClick(this.statusView);
    }
}
