/*
 * Assigns the seven views of the header layout to a ManageServiceProductHeaderView's fields when
 * constructed and sets them all back to null on unbind. After unbinding, the binding cannot be
 * used again.
 */
package com.meldalio.oneapp.service.elements;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meldalio.oneapp.core.widgets.ContactDisplayView;

import app.ui.ResourceIds10;
import butterknife.internal.Utils;

public class ManageServiceProductHeaderView_ViewBinding implements Unbinder {

    private ManageServiceProductHeaderView target;

    public ManageServiceProductHeaderView_ViewBinding(ManageServiceProductHeaderView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when its id is
        // absent from source or the view is not of the given class. A layout change that drops one
        // of these ids therefore fails here, at bind time, rather than at first use.
        target.mIcon = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.ICON, "field 'mIcon'", ImageView.class);
        target.mMagenta1Icon = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.MAGENTA1_ICON, "field 'mMagenta1Icon'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.TITLE, "field 'mTitle'", TextView.class);
        target.mSubtitle = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.SUBTITLE, "field 'mSubtitle'", TextView.class);
        target.mEditButton = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.EDIT_BUTTON, "field 'mEditButton'", ImageView.class);
        // Both contact containers are ContactDisplayView and differ only by id. Swapping the ids
        // would swap the roles setupContactInfo gives them, putting the transformer on the name
        // container.
        target.mContactNameDisplayContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.CONTACT_NAME_CONTAINER, "field 'mContactNameDisplayContainer'", ContactDisplayView.class);
        target.mContactImageDisplayContainer = Utils.findRequiredViewAsType(source, ResourceIds10.ViewIds.CONTACT_IMAGE_CONTAINER, "field 'mContactImageDisplayContainer'", ContactDisplayView.class);
    }

    @Override
    public void unbind() {
        ManageServiceProductHeaderView target = this.target;
        // target doubles as the bound flag. It is cleared before the fields are nulled, so a
        // repeated unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mMagenta1Icon = null;
        target.mTitle = null;
        target.mSubtitle = null;
        target.mEditButton = null;
        target.mContactNameDisplayContainer = null;
        target.mContactImageDisplayContainer = null;
    }
}
