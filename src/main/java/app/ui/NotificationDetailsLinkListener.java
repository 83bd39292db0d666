/*
 * Adapts TextChangeListenerHolder.LinkClickListener to a NotificationDetailsActivity: each URL
 * click passes only the url to the activity's static onLinkClick and drops the view and tag
 * arguments.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.notification.components.notificationdetails.NotificationDetailsActivity;

public final class NotificationDetailsLinkListener implements TextChangeListenerHolder.LinkClickListener {

	private final NotificationDetailsActivity activity;

	public NotificationDetailsLinkListener(NotificationDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUrlClick(View view, String url, String tag) {
		NotificationDetailsActivity.onLinkClick(activity, url);
	}
}
