/*
 * Click listener that ignores the clicked view and calls ManageProfileActivity's static
 * handleClick with the activity captured at construction.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.manageprofile.ManageProfileActivity;

public final class ManageProfileClickListener implements View.OnClickListener {

    private final ManageProfileActivity activity;

    public ManageProfileClickListener(ManageProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ManageProfileActivity.handleClick(this.activity);
    }
}
