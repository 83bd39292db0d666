/*
 * Closes the activity when the close control is tapped; the clicked view is not used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.nopublickeyerror.NoPublicKeyErrorActivity;

public final class NoPublicKeyCloseClickListener implements View.OnClickListener {
    private final NoPublicKeyErrorActivity activity;

    public NoPublicKeyCloseClickListener(NoPublicKeyErrorActivity noPublicKeyErrorActivity) {
        activity = noPublicKeyErrorActivity;
    }

    @Override
    public final void onClick(View view) {
        NoPublicKeyErrorActivity.close(activity);
    }
}
