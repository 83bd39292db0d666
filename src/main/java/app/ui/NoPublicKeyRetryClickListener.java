/*
 * Starts the activity's retry step when the retry control is tapped; the clicked view is not used.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.service.components.nopublickeyerror.NoPublicKeyErrorActivity;

public final class NoPublicKeyRetryClickListener implements View.OnClickListener {
    private final NoPublicKeyErrorActivity activity;

    public NoPublicKeyRetryClickListener(NoPublicKeyErrorActivity noPublicKeyErrorActivity) {
        activity = noPublicKeyErrorActivity;
    }

    @Override
    public final void onClick(View view) {
        NoPublicKeyErrorActivity.retry(activity);
    }
}
