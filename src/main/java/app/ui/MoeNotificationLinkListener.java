/*
 * Adapts TextChangeListenerHolder.LinkClickListener to a MoeNotificationDetailsActivity: each URL
 * click passes only the url to the activity's static onLinkClick and drops the view and tag
 * arguments.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.notification.components.moenotificationdetails.MoeNotificationDetailsActivity;

public final class MoeNotificationLinkListener implements TextChangeListenerHolder.LinkClickListener {

	private final MoeNotificationDetailsActivity activity;

	public MoeNotificationLinkListener(MoeNotificationDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUrlClick(View view, String url, String tag) {
		MoeNotificationDetailsActivity.onLinkClick(activity, url);
	}
}
