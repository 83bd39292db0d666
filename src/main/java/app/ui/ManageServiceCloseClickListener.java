/*
 * Turns a view click into a call to the static ManageServiceActivity.onCloseClicked, passing the
 * activity held since construction.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;

public final class ManageServiceCloseClickListener implements View.OnClickListener {
    private final ManageServiceActivity activity;

    public ManageServiceCloseClickListener(ManageServiceActivity manageServiceActivity) {
        this.activity = manageServiceActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored, so any view can share this listener.
        ManageServiceActivity.onCloseClicked(this.activity);
    }
}
