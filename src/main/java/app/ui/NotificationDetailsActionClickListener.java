/*
 * Click listener that captures an activity, an Action and the Notification it belongs to in final
 * fields, and on each click passes all three to NotificationDetailsActivity's static handleAction.
 * The clicked View plays no part, so the outcome is fixed when the listener is built.
 */
package app.ui;

import android.view.View;

import com.meldalio.oneapp.notification.components.notificationdetails.NotificationDetailsActivity;
import com.meldalio.oneapp.notification.data.entity.Action;
import com.meldalio.oneapp.notification.data.entity.Notification;

public final class NotificationDetailsActionClickListener implements View.OnClickListener {

	private final NotificationDetailsActivity activity;
	private final Action action;
	private final Notification notification;

	public NotificationDetailsActionClickListener(NotificationDetailsActivity activity,
			Action action, Notification notification) {
		this.activity = activity;
		this.action = action;
		this.notification = notification;
	}

	@Override
	public void onClick(View v) {
		NotificationDetailsActivity.handleAction(activity, action, notification);
	}
}
