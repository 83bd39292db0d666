/*
 * Binds and releases the six views of SharedServiceListItemView: the constructor looks up the
 * container, two text views, the icon image and two ContactDisplayView instances by id in the
 * source and writes them into the item view's fields, and unbind clears them.
 */
package com.meldalio.oneapp.service.components.sharedservice.elements;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class SharedServiceListItemView_ViewBinding implements Unbinder {
    private SharedServiceListItemView target;

    public SharedServiceListItemView_ViewBinding(SharedServiceListItemView target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent from the
        // inflated layout or the view has another type, so a layout that drops one of these ids
        // breaks construction.
        target.mContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.CONTAINER, "field 'mContainer'", ViewGroup.class);
        target.mNameText = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.NAME_TEXT, "field 'mNameText'", TextView.class);
        target.mLabelText = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.LABEL_TEXT, "field 'mLabelText'", TextView.class);
        target.mIconImage = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.ICON_IMAGE, "field 'mIconImage'", ImageView.class);
        target.mContactImageDisplayContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.CONTACT_IMAGE_DISPLAY_CONTAINER, "field 'mContactImageDisplayContainer'", ContactDisplayView.class);
        target.mContactNameDisplayContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.CONTACT_NAME_DISPLAY_CONTAINER, "field 'mContactNameDisplayContainer'", ContactDisplayView.class);
    }

    @Override
    public void unbind() {
        SharedServiceListItemView target = this.target;
        // A second unbind throws, because target is nulled before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mNameText = null;
        target.mLabelText = null;
        target.mIconImage = null;
        target.mContactImageDisplayContainer = null;
        target.mContactNameDisplayContainer = null;
    }
}
