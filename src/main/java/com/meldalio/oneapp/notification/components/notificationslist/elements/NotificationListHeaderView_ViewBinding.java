/*
 * Assigns the six view fields of NotificationListHeaderView by looking up each id in source and
 * checking its type, and unbind clears them again. The string passed with each lookup names the
 * field in the error thrown when a view is missing or has another type. Binding must happen before
 * any of the header's setters run, since they all dereference these fields.
 */
package com.meldalio.oneapp.notification.components.notificationslist.elements;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import app.ui.AppResources;
import butterknife.internal.Utils;

public class NotificationListHeaderView_ViewBinding implements Unbinder {
	private NotificationListHeaderView target;

	public NotificationListHeaderView_ViewBinding(NotificationListHeaderView target, View source) {
		this.target = target;

		target.mContainer = Utils.findRequiredViewAsType(source, AppResources.ViewIds.ID_CONTAINER, "field 'mContainer'", ViewGroup.class);
		target.mNormalStatusContainer = Utils
			.findRequiredViewAsType(source, AppResources.ViewIds.ID_NORMAL_STATUS_CONTAINER, "field 'mNormalStatusContainer'", ViewGroup.class);
		target.mSelectedStatusContainer = Utils
			.findRequiredViewAsType(source, AppResources.ViewIds.ID_SELECTED_STATUS_CONTAINER, "field 'mSelectedStatusContainer'", ViewGroup.class);
		target.mSelectedImage = Utils.findRequiredViewAsType(source, AppResources.ViewIds.ID_SELECTED_IMAGE, "field 'mSelectedImage'", ImageView.class);
		target.mSelectedMarkAsReadButton = Utils
			.findRequiredViewAsType(source, AppResources.ViewIds.ID_SELECTED_MARK_AS_READ_BUTTON, "field 'mSelectedMarkAsReadButton'", Button.class);
		target.mSelectedBatchDeleteButton = Utils
			.findRequiredViewAsType(source, AppResources.ViewIds.ID_SELECTED_BATCH_DELETE_BUTTON, "field 'mSelectedBatchDeleteButton'", Button.class);
	}

	@Override
	public void unbind() {
		NotificationListHeaderView target = this.target;
		// A second unbind finds target already null and throws, so each binding can be released
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mContainer = null;
		target.mNormalStatusContainer = null;
		target.mSelectedStatusContainer = null;
		target.mSelectedImage = null;
		target.mSelectedMarkAsReadButton = null;
		target.mSelectedBatchDeleteButton = null;
	}
}
