/*
 * Fills FilterCardView's two view fields from the given source view and clears them again on
 * unbind. Each lookup requires a view with that id and type, or it throws. unbind may run only
 * once, because a second call finds target null and throws.
 */
package com.meldalio.oneapp.notification.components.notificationslist.elements;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppSpinner;

import app.ui.AppResources;
import butterknife.internal.Utils;

public class FilterCardView_ViewBinding implements Unbinder {
	private FilterCardView target;

	public FilterCardView_ViewBinding(FilterCardView target, View source) {
		this.target = target;

		target.mContentContainer = Utils.findRequiredViewAsType(source, AppResources.ViewIds.ID_CONTAINER, "field 'mContentContainer'", LinearLayout.class);
		target.mSpinner = Utils.findRequiredViewAsType(source, AppResources.ViewIds.ID_SPINNER, "field 'mSpinner'", AppSpinner.class);
	}

	@Override
	public void unbind() {
		FilterCardView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mContentContainer = null;
		target.mSpinner = null;
	}
}
