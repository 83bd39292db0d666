package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;

/**
 * Turns a view click into a call to the static ManageServiceActivity.onDeleteClicked, passing the
 * activity held since construction.
 */
public final class ManageServiceDeleteClickListener implements View.OnClickListener {
    private final ManageServiceActivity activity;

    public ManageServiceDeleteClickListener(ManageServiceActivity manageServiceActivity) {
        this.activity = manageServiceActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored, so any view can share this listener.
        ManageServiceActivity.onDeleteClicked(this.activity);
    }
}
