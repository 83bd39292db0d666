/*
 * Fills NotificationListItemView's seven view fields from source, checking each id and type, and
 * sets them all to null on unbind. A missing view or a wrong type throws at bind time with the
 * field's name in the message. The item layout must therefore contain every listed id, including
 * the progress bar and the parent container. unbind can run only once; a second call throws
 * because target is already null.
 */
package com.meldalio.oneapp.notification.components.notificationslist.elements;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppProgressBar;
import com.meldalio.oneapp.core.widgets.compoundbutton.AppCheckbox;

import app.ui.AppResources;
import butterknife.internal.Utils;

public class NotificationListItemView_ViewBinding implements Unbinder {
	private NotificationListItemView target;

	public NotificationListItemView_ViewBinding(NotificationListItemView target, View source) {
		this.target = target;

		target.mContainer = Utils.findRequiredViewAsType(source, AppResources.ViewIds.ID_CONTAINER, "field 'mContainer'", ViewGroup.class);
		target.mCheckbox = Utils.findRequiredViewAsType(source, AppResources.ViewIds.ID_CHECKBOX, "field 'mCheckbox'", AppCheckbox.class);
		target.mIconImage = Utils.findRequiredViewAsType(source, AppResources.ViewIds.ID_ICON_IMAGE, "field 'mIconImage'", ImageView.class);
		target.mTitleText = Utils.findRequiredViewAsType(source, AppResources.ViewIds.ID_TITLE_TEXT, "field 'mTitleText'", TextView.class);
		target.mSubtitleText = Utils.findRequiredViewAsType(source, AppResources.ViewIds.ID_SUBTITLE_TEXT, "field 'mSubtitleText'", TextView.class);
		target.mProgressBar = Utils.findRequiredViewAsType(source, AppResources.ViewIds.ID_PROGRESS_BAR, "field 'mProgressBar'", AppProgressBar.class);
		target.mParentContainer = Utils.findRequiredViewAsType(source, AppResources.ViewIds.ID_PARENT_CONTAINER, "field 'mParentContainer'", FrameLayout.class);
	}

	@Override
	public void unbind() {
		NotificationListItemView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields marks this binding as used up, so the guard above
		// stops any later call.
		this.target = null;

		target.mContainer = null;
		target.mCheckbox = null;
		target.mIconImage = null;
		target.mTitleText = null;
		target.mSubtitleText = null;
		target.mProgressBar = null;
		target.mParentContainer = null;
	}
}
