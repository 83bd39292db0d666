/*
 * Click listener that holds one MoeNotificationDetailsActivity and calls its static onCloseClick
 * with that activity on every click, ignoring which View was clicked.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.notification.components.moenotificationdetails.MoeNotificationDetailsActivity;

public final class MoeNotificationCloseClickListener implements View.OnClickListener {

    private final MoeNotificationDetailsActivity activity;

    public MoeNotificationCloseClickListener(MoeNotificationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MoeNotificationDetailsActivity.onCloseClick(activity);
    }
}
