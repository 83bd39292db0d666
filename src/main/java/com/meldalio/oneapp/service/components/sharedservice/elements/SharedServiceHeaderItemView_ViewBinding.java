/*
 * Binds the container and text view of SharedServiceHeaderItemView by id, failing if either is
 * missing or of another type, and unbind clears both fields.
 */
package com.meldalio.oneapp.service.components.sharedservice.elements;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class SharedServiceHeaderItemView_ViewBinding implements Unbinder {
    private SharedServiceHeaderItemView target;

    public SharedServiceHeaderItemView_ViewBinding(SharedServiceHeaderItemView target, View source) {
        this.target = target;

        // The description strings name the field in the error raised when a view is missing.
        target.mContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.CONTAINER, "field 'mContainer'", ViewGroup.class);
        target.mText = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.TEXT, "field 'mText'", TextView.class);
    }

    @Override
    public void unbind() {
        SharedServiceHeaderItemView target = this.target;
        // Unbinding twice throws because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mText = null;
    }
}
