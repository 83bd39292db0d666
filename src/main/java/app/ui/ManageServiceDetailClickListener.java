package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;

/**
 * Turns a view click into a call to the static ManageServiceActivity.openDetails, passing the
 * activity held since construction.
 */
public final class ManageServiceDetailClickListener implements View.OnClickListener {
    private final ManageServiceActivity activity;

    public ManageServiceDetailClickListener(ManageServiceActivity manageServiceActivity) {
        this.activity = manageServiceActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored, so any view can share this listener.
        ManageServiceActivity.openDetails(this.activity);
    }
}
