package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageservice.ManageServiceActivity;

/**
 * Turns a view click into a call to the static ManageServiceActivity.onEditClicked, passing the
 * activity held since construction.
 */
public final class ManageServiceEditClickListener implements View.OnClickListener {
    private final ManageServiceActivity activity;

    public ManageServiceEditClickListener(ManageServiceActivity manageServiceActivity) {
        this.activity = manageServiceActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored, so any view can share this listener.
        ManageServiceActivity.onEditClicked(this.activity);
    }
}
