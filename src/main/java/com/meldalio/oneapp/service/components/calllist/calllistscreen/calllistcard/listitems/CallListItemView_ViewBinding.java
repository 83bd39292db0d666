/*
 * Connects each of CallListItemView's ten view fields to the view with the matching id under
 * source, and later clears them. Every lookup goes through Utils.findRequiredViewAsType, which
 * fails when an id is missing or its view has another type. unbind works once: it drops the target
 * reference, nulls all ten fields, and a second call throws IllegalStateException.
 */
package com.meldalio.oneapp.service.components.calllist.calllistscreen.calllistcard.listitems;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;

import app.ui.R;
import butterknife.internal.Utils;

public class CallListItemView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private CallListItemView target;

    public CallListItemView_ViewBinding(CallListItemView target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is absent or its view is
        // not the requested class.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.call_list_item_container, "field 'mContainer'", ViewGroup.class);
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.call_list_item_icon, "field 'mIcon'", ImageView.class);
        target.mCallListType = Utils.findRequiredViewAsType(source, R.id.call_list_item_type, "field 'mCallListType'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.call_list_item_title, "field 'mTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.call_list_item_description, "field 'mDescription'", TextView.class);
        target.mAmount = Utils.findRequiredViewAsType(source, R.id.price, "field 'mAmount'", TextView.class);
        target.mDuration = Utils.findRequiredViewAsType(source, R.id.call_list_item_duration, "field 'mDuration'", TextView.class);
        target.mRoaming = Utils.findRequiredViewAsType(source, R.id.call_list_item_roaming, "field 'mRoaming'", TextView.class);
        target.mContactImageDisplayContainer = Utils.findRequiredViewAsType(source, R.id.call_list_item_contact_image, "field 'mContactImageDisplayContainer'", ContactDisplayView.class);
        target.mContactNameDisplayContainer = Utils.findRequiredViewAsType(source, R.id.call_list_item_contact_name, "field 'mContactNameDisplayContainer'", ContactDisplayView.class);

    }

    @Override
    public void unbind() {
        // The reference is copied to a local so the member can be nulled first, which makes any
        // later unbind call fail fast while the fields are still being released here.
        CallListItemView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mContainer = null;
        target.mIcon = null;
        target.mCallListType = null;
        target.mTitle = null;
        target.mDescription = null;
        target.mAmount = null;
        target.mDuration = null;
        target.mRoaming = null;
        target.mContactImageDisplayContainer = null;
        target.mContactNameDisplayContainer = null;
    }
}
