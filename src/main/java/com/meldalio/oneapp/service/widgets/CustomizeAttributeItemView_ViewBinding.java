/*
 * Binds the three view fields of CustomizeAttributeItemView by id and clears them again on unbind.
 * findRequiredViewAsType fails when a view is missing or has the wrong type. The binder holds its
 * target until unbind, and unbind may run only once.
 */
package com.meldalio.oneapp.service.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.AppSpinner;

import app.ui.ResourceIds10.ViewIds;
import butterknife.internal.Utils;

public class CustomizeAttributeItemView_ViewBinding implements Unbinder {
    private CustomizeAttributeItemView mTarget;

    public CustomizeAttributeItemView_ViewBinding(CustomizeAttributeItemView target, View source) {
        mTarget = target;

        target.containerItem = Utils.findRequiredViewAsType(source, ViewIds.CONTAINER_ITEM, "field 'containerItem'", LinearLayout.class);
        target.mItemDropdown = Utils.findRequiredViewAsType(source, ViewIds.ITEM_DROPDOWN, "field 'mItemDropdown'", AppSpinner.class);
        target.mMessageText = Utils.findRequiredViewAsType(source, ViewIds.MESSAGE_TEXT, "field 'mMessageText'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and mTarget is nulled first, so a second unbind hits the
        // null check and throws instead of clearing twice.
        CustomizeAttributeItemView target = mTarget;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        mTarget = null;

        // Nulling the fields drops the view references. Any later use of the target's fields will
        // see null.
        target.containerItem = null;
        target.mItemDropdown = null;
        target.mMessageText = null;
    }
}
